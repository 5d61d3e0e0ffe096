/*
 * Forwards each host operation to the wrapped ActivityHost3, except for two methods that branch on
 * whether this object is a CallActivityDelegate. For a call delegate, setResultIntent keeps the
 * intent on the delegate instead of setting an activity result, and endCallForContact later reads
 * the "contact" extra from that kept intent. So setResultIntent must run before endCallForContact,
 * or no call is ended. For any other delegate, the result goes to the host and ending finishes the
 * host.
 */
package app.cache;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.whatsapp.jid.UserJid;
import com.whatsapp.voipcalling.CallInfo;
import com.whatsapp.voipcalling.Voip;

public class ActivityDelegate implements ActivityHostApi {
	public ActivityHost3 activity;

	public ActivityDelegate(ActivityHost3 host) {
		activity = host;
	}
	
	@Override
	public boolean isHostDestroyed() {
		return activity.isHostDestroyed();
	}
	
	@Override
	public void handleBackPressed() {
		activity.handleBackPressed();
	}
	
	@Override
	public void endCallForContact() {
		// Call screens do not finish here; they end the call for the contact from the stored result intent
		if (this instanceof CallActivityDelegate) {
			CallActivityDelegate self = (CallActivityDelegate)this;
			// Runs before every check below, so it happens even when there is no stored intent, no
			// contact, or no active call.
			self.voipActivity.prepareForEnd();
			if (self.intent != null) {
				UserJid contactJid = UserJid.getNullable(self.intent.getStringExtra("contact"));
				if (contactJid != null) {
					CallInfo info = self.voipActivity.getCallInfo();
					// A call is ended only when call info exists and its state is not NONE, so an
					// idle call screen sends nothing.
					if (info != null && info.callState != Voip.CallState.NONE) {
						CallSession session = self.voipActivity.callSession;
						if (session != null) {
							CallHandler handler = session.callHandler;
							// The end-call task and the notify task go to separate executors, both
							// for the same contact.
							handler.executor.execute(new EndCallTask(handler, contactJid));
							session.backgroundExecutor.execute(new NotifyTask(session, contactJid));
						}
					}
				}
			}
		} else {
			activity.finish();
		}
	}
	
	@Override
	public void setResultIntent(Intent intent) {
		if (this instanceof CallActivityDelegate) {
			CallActivityDelegate self = (CallActivityDelegate)this;
			self.intent = intent;
		} else {
			// The result code is always RESULT_OK, whatever the intent holds.
			activity.setResult(Activity.RESULT_OK, intent);
		}
	}
	
	@Override
	public void showDialog(DialogFragment fragment, String tag) {
		activity.showDialog(fragment, tag);
	}
	
	@Override
	public void dismissDialog(DialogFragment fragment) {
		activity.dismissDialog(fragment);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode) {
		activity.onActivityResult(requestCode, resultCode);
	}
	
	@Override
	public void setContentLayout(int viewRes) {
		activity.setContentLayout(viewRes);
	}

	@Override
	public void showFormatted(int res, int countRes, Object...fmtArgs) {
		activity.showFormatted(res, countRes, fmtArgs);
	}
	
	@Override
	public void setTitle(String title) {
		activity.setTitle(title);
	}
	
	@Override
	public void showMessage(String message) {
		activity.showMessage(message);
	}
}
