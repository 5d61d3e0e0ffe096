package indo.begaldev.whatsapp.ManualGuide.mod;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import app.cache.Assertions;
import app.cache.JabberId;

import com.zentelio.JobManager;
import com.zentelio.jobqueue.job.SendReadReceiptJob;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds read-receipt state in the "BegalDevPrivacy" preferences. Message ids are stored per chat
 * under "<stripped jid>_msgs" and "<stripped jid>_bluedmsgs" as Arrays.toString text, for example
 * "[a, b]".
 */
@SuppressWarnings("ALL")
public class BegalBor {
    public static SendReadReceiptJob s;
    public static JabberId strin;
    /**
     * Returns true when this receipt should be held back. A false return lets the receipt go out:
     * either the pass flag was set for its first id, or HideRead is off for the chat.
     */
    public static boolean BlueTi(SendReadReceiptJob paramSendReadReceiptJob)
    {
        final SendReadReceiptJob param = paramSendReadReceiptJob;

        final boolean bluee = isBlueOnReplyEnabled();
        boolean getrpass=false;
        // A "<first id>rpass" flag marks a receipt that controlReadTi queued itself. It is
        // consumed once and allowed through, and its ids are recorded as already sent.
        if(bluee && param.messageIds != null)
        {
            // Only the first id is checked, so the messageIds array must not be empty here.
            String firstmsg = param.messageIds[0] + "rpass";
            getrpass =  BegalSettings.getPrivacyB(firstmsg);
            if (getrpass)
            {
                removePrivKey(firstmsg);

                saveBlueMessages(param.jid, param.messageIds);
                return false;
            }
        }

        // Only one-to-one chats are collected. A participant or a "-" in the jid marks a group.
        if (bluee && param.participant == null && ! param.jid.contains("-")) {
            sendMessagesInBackground(param.jid, param.messageIds);
        }

        return BegalPrivacy.HideRead(param.jid);
    }
    /**
     * Same as BlueTi, but the hide decision reads the per-chat "_HideRead" key when HideRead(jid)
     * is true. Otherwise it reads the chat-type key: G for group, C for contact, SB for status, B
     * for the rest.
     */
    public static boolean BlueTi2(SendReadReceiptJob paramSendReadReceiptJob)
    {
        final SendReadReceiptJob param = paramSendReadReceiptJob;
        final boolean bluee = isBlueOnReplyEnabled();
        boolean getrpass=false;
        if (bluee && param.messageIds != null) {
            String firstmsg = param.messageIds[0] + "rpass";
            getrpass = BegalSettings.getPrivacyB(firstmsg);
            if (getrpass) {
                removePrivKey(firstmsg);

                setStringPriv(stripJID(param.jid) + "_bluedmsgs", Arrays.toString(param.messageIds));
                return false;
            }
        }

        if (bluee && param.participant == null && !param.jid.contains("-")) {
            sendMessagesInBackground(param.jid, param.messageIds);
        }

        // Per-chat setting if hidden for this chat, otherwise the setting of its chat type
        String jid = param.jid;
        String hideKey;
        if (BegalPrivacy.HideRead(jid)) {
            hideKey = jid + "_HideRead";
        } else {
            hideKey = (jid.contains("@g.us") ? "G"
                    : jid.contains("@s.whatsapp.net") ? "C" : jid.contains("status@broadcast") ? "SB" : "B")
                    + "_HideRead";
        }
        return BegalSettings.getPrivacyB(hideKey);
    }

    /**
     * Parses Arrays.toString text back to a list. The brackets and all whitespace are dropped, so
     * "[a, b]" gives [a, b]. It returns null on failure, and "[]" gives a single empty string.
     */
    public static ArrayList StringToArrayList(String a)
    {
        ArrayList b = null;
        try
        {
            b =  new ArrayList(Arrays.asList(a
                    .substring(1, a.length() - 1)
                    .replaceAll("\\s", "")
                    .split(",")));

        }
        catch (Exception e){e.printStackTrace();}
        return b;
    }

    /**
     * Splits on ", " exactly, so text without spaces after the commas stays as one element. It
     * returns null when the input is null or empty.
     */
    public static String[] StringToStringArray(String a)
    {
        String[] b = null;
        try
        {
            b = a.split(", ");
            b[0]=b[0].substring(1);
            b[b.length-1]=b[b.length-1].replace("]", "");
        }
        catch (Exception e){e.printStackTrace(); b = null;}
        return b;
    }

    /**
     * Appends new ids to the stored pending list for the chat, after dropping ids already sent.
     * Ids that were already pending are not de-duplicated.
     */
    static void mergeStoredMessages(String jid, String targetDB, String[] ids)
    {
        // Both arguments name the same chat, since getStoredMessages strips the jid itself.
        String[] temp = getStoredMessages(jid);
        if (temp != null)
        {
            temp = removeBlueMessages(targetDB,temp);

            ArrayList<String> dbMessages = new ArrayList<String>(Arrays.asList(temp));
            dbMessages.addAll(Arrays.asList(ids));

            saveMessages(targetDB, dbMessages.toArray());
        }
        else
        {
            saveMessages(targetDB,ids);
        }
    }

    private static void saveMessages(String jid, Object[] ids)
    {
        if (ids!=null)
            setStringPriv(stripJID(jid) + "_msgs", Arrays.toString(ids));
    }

    /**
     * Runs the merge on the shared AsyncTask pool, so concurrent calls can read and write the same
     * preference key at once.
     */
    static void sendMessagesInBackground(final String jid, final String[] messageIds)
    {
        final String strippedJid = stripJID(jid);
        try{
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    mergeStoredMessages(jid, strippedJid, messageIds);
                }
            });
        }
        catch (Exception e){e.printStackTrace();}
    }

    static void saveBlueMessages(String jid, String[] ids)
    {
        setStringPriv(stripJID(jid) + "_bluedmsgs", Arrays.toString(ids));
    }

    /**
     * Removes already-sent ids from the pending list, then clears the sent list so each sent set
     * is subtracted only once. On any failure the list comes back unchanged.
     */
    private static String[] removeBlueMessages(String jid, String[] dbMessages)
    {
        try {
            String blued = getStringPriv(jid + "_bluedmsgs");
            if (!blued.equals("")) {
                ArrayList bluedmsgs = StringToArrayList(blued);

                ArrayList dbmsgs = new ArrayList(Arrays.asList(dbMessages));
                dbmsgs.removeAll(bluedmsgs);

                setStringPriv(jid + "_bluedmsgs", "");

                return (String[]) dbmsgs.toArray(new String[0]);
            }
        }
        catch (Exception e) {e.printStackTrace();}
        return dbMessages;
    }

    public static void controlReadTi(final String jid)
    {
        // Groups are skipped. Pending ids exist only for one-to-one chats.
        if (!jid.contains("-") && !jid.contains("@g.us") && isBlueOnReplyEnabled())
        {
            String[] tempdb = getStoredMessages(jid);
            if (tempdb != null) {

                // Sets the pass flag on the first id before queueing, so BlueTi lets this job's
                // receipt through instead of holding it.
                setBooleanPriv("" + tempdb[0] + "rpass", true);

                // Uses the Jid stored by set(), not the jid argument. set() must have been called
                // with the matching chat beforehand, or the check fails.
                JabberId jidi = Assertions.checkNotNull(strin);
                JobManager.getInstance().addJob(new SendReadReceiptJob(jidi, null, tempdb, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Returns null when nothing is stored. The empty string is the missing-key default in
     * getStringPriv.
     */
    private static String[] getStoredMessages(String jid)
    {
        jid = stripJID(jid);
        try
        {
            String dbmsgs = getStringPriv(jid + "_msgs");
            if (!dbmsgs.equals("")) {
                return (String[]) StringToArrayList(dbmsgs).toArray(new String[0]);
            }
        }
        catch (Exception e) {e.printStackTrace();}
        return null;
    }

    public static void set(JabberId jid) {
        BegalBor.strin = jid;
    }
    public void setreadreceipt(SendReadReceiptJob jidx) {
        BegalBor.s = jidx;
    }

    public static String getStringPriv(String a)
    {
        SharedPreferences BegalPrivacy = BegalObject.ctx.getSharedPreferences("BegalDevPrivacy", 0);
        return BegalPrivacy.getString(a, "");
    }

    /**
     * Keeps only the part before "@" for group, user and broadcast jids. Any other string is
     * returned as given.
     */
    public static String stripJID(String jid)
    {
        try
        {
            if (jid.contains("@g.us") || jid.contains("@s.whatsapp.net") || jid.contains("@broadcast"))
            {
                jid = jid.substring(0,jid.indexOf("@"));
            }
        }
        catch (Exception e) {e.printStackTrace();}
        return jid;
    }

    static boolean isBlueOnReplyEnabled()
    {
        return BegalSettings.getPrivacyB("BlueOnReply");
    }

    /**
     * apply() writes asynchronously. A read on the same thread right after still sees the new
     * value in memory.
     */
    public static void setBooleanPriv(String key, boolean value)
    {
        SharedPreferences sharedPreferences = BegalObject.ctx.getSharedPreferences("BegalDevPrivacy", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static void setStringPriv(String key, String value)
    {
        SharedPreferences sharedPreferences = BegalObject.ctx.getSharedPreferences("BegalDevPrivacy", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private static void removePrivKey(String key)
    {
        SharedPreferences sharedPreferences = BegalObject.ctx.getSharedPreferences("BegalDevPrivacy", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
