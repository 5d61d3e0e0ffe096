package indo.begaldev.whatsapp.ManualGuide.mod;

import android.content.Context;
import android.os.Bundle;

import com.zentelio.BasePreferenceActivity;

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
     * Whether read receipts of this chat are hidden: its own "_HideRead" switch while its master
     * switch (the bare jid key) is on, otherwise the setting of its chat type.
     */
    static boolean HideRead( String jid )
    {
        if (BegalSettings.getPrivacyB(jid))
        {
            return BegalSettings.getPrivacyB(jid + "_HideRead");
        }
        String type = jid.contains("@g.us") ? "G"
                : jid.contains("@s.whatsapp.net") ? "C" : jid.contains("status@broadcast") ? "SB" : "B";
        return BegalSettings.getPrivacyB(type + "_HideRead");
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("BegalDevPrivacy");
        addPreferencesFromResource(BegalObject.getResID("begaldev_privacy", "xml"));
    }
}
