/*
 * Handles the group photo reply for an invite link. An error is logged with its code. A loaded
 * photo's thumbnail bytes are handed to a PhotoLoadedRunnable posted on the activity's
 * BackgroundPoster handler.
 */
package app.cache;

import com.zentelio.AcceptInviteLinkActivity;

public class InviteLinkCallback implements GroupJoinResponseData {

    public final AcceptInviteLinkActivity activity;

    public InviteLinkCallback(final AcceptInviteLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoError(final int errorCode) {
        LogUtils.logError("acceptlink/failed-to-get-group-photo/", errorCode);
    }

    @Override
    public void onPhotoLoaded(final GroupJid groupJid, final String iq, final String url, final String directPath, final byte[] thumbnail) {
        // The activity is cast to DialogToastActivity to reach its backgroundPoster, so it must be
        // one or the cast throws ClassCastException.
        BackgroundPoster poster = ((DialogToastActivity) activity).backgroundPoster;
        Runnable r = new PhotoLoadedRunnable(this, thumbnail);
        // The runnable then runs on the handler's thread, not on the thread that delivered the
        // reply.
        poster.handler.post(r);
    }

}
