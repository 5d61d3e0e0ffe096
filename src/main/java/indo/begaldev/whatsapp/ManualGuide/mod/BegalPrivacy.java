package indo.begaldev.whatsapp.ManualGuide.mod;

import android.content.Context;
import android.os.Bundle;

import com.zentelio.BasePreferenceActivity;
import com.zentelio.R;

/**
 * Privacy settings screen: the defaults of contact ("C"), group ("G"), status ("SB") and broadcast
 * ("B") chats and "BlueOnReply", stored in "BegalDevPrivacy", the file BegalPrivacyB writes the
 * per-chat switches to.
 */
public class BegalPrivacy extends BasePreferenceActivity
{
    /**
     * Set by BegalObject.init.
     */
    static Context pctx;
    /**
     * The chat the per-chat privacy dialog (BegalPrivacyB) stores its switches for, as a jid raw
     * string. The host sets it when it opens a chat.
     */
    public static String JID;

    /**
     * Whether the chat's own privacy switch (the bare jid key that BegalPrivacyB's master switch
     * writes) is on; while it is, BegalBor holds the chat's read receipts back.
     */
    static boolean HideRead( String jid )
    {
        // This reads only the per-chat switch for this jid; the screen's chat defaults play no
        // part.
        return BegalSettings.getPrivacyB(jid);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        // This has to come before addPreferencesFromResource, because the preferences bind to the
        // file named here, the one BegalPrivacyB writes to, instead of the default file.
        getPreferenceManager().setSharedPreferencesName("BegalDevPrivacy");
        addPreferencesFromResource(R.xml.begaldev_privacy);
    }
}
