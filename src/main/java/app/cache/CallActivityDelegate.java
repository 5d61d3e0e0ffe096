package app.cache;

import android.content.Intent;

import com.whatsapp.voipcalling.VoipActivity;

/**
 * The delegate of a call screen: it keeps the result intent and ends the call for its contact.
 */
public class CallActivityDelegate extends ActivityDelegate {
    public final VoipActivity voipActivity;
    /**
     * Left null by the constructor; holds the call screen's result intent once it is set.
     */
    public Intent intent;

    public CallActivityDelegate(VoipActivity voipActivity) {
        super(voipActivity);
        this.voipActivity = voipActivity;
    }
}
