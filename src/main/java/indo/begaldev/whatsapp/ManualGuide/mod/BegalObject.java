package indo.begaldev.whatsapp.ManualGuide.mod;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.zentelio.Conversation;
import com.zentelio.HomeActivity;

import indo.begaldev.whatsapp.ManualGuide.about.BegalAboutSocial;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class BegalObject {
    /**
     * Shared application context, set by init. getResID and the preference helpers in the other
     * classes depend on it.
     */
    static Context ctx;


        public static MenuItem BegalDirectChat(final Menu menu) {

            // The item id and title are looked up by name at run time. If the resource is missing,
            // the lookup returns 0.
            MenuItem newChat = menu.add(1, getResID("begal_chat", "id"), 0, getResID("begal_chat", "string"));
            return newChat;
        }
        /**
         * Returns null if the intent cannot be built. The dialog handler then does not start it.
         */
        static Intent BegalDirectChats(String bd) {
            try{
                Intent BegalChat = Conversation.createIntent(ctx, bd);
                return BegalChat;


            } catch (Exception e) {return null;
            }
        }

        public static void BegalMenu(final HomeActivity home, MenuItem item) {
            // Item ids are compared against the looked-up "begal_chat" id, so this only matches
            // the item added by BegalDirectChat.
            if (item.getItemId() == BegalObject.getResID("begal_chat", "id")) {
                AlertDialog.Builder alert = new AlertDialog.Builder(home);

                alert.setTitle("Begal Direct Chat");
                alert.setMessage("Masukan Nomor");

                // Set an EditText view to get user input
                final EditText input = new EditText(home);
                input.setHint("Ex:+62 xxx xxxx xxxx");
                alert.setView(input);

                alert.setPositiveButton("Isi Pesan!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The plus sign and spaces are removed, so "+62 812 3456" becomes
                        // "628123456". Input that contains "-" is treated as a group id.
                        String value = input.getText().toString().trim().replace("+", "").replace(" ", "");
                        String WaBegal = value + "@s.whatsapp.net";
                        if (value.contains("-")) {
                            WaBegal = value + "@g.us";
                        }
                        Intent chat = BegalDirectChats(WaBegal);
                        if (chat != null) {
                            home.startActivity(chat);
                        }

                    }
                });

                alert.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });

                alert.show();

            }
        }
    /**
     * Errors are only printed. On an exception the streams are not closed, and a partial output
     * file can be left behind.
     */
    public static void copyFile(String input, String output) {
        try {
            File inputFile = new File(input);
            File outputFile = new File(output);
            FileInputStream fis = new FileInputStream(inputFile);
            FileOutputStream fos = new FileOutputStream(outputFile);
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream. The test is > 0 because a 0 return is not possible
            // for a non-empty buffer.
            while ((len = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fis.close();
            fos.close();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
        
    /**
     * Resolves resources by name at run time, so it works without generated R ids. It returns 0
     * when nothing matches.
     */
    static int getResID(String name, String type)
    {
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    /**
     * Shows the launcher icon chosen under "begaldev_icons" in "BEGALDEVELOPER": the launcher alias
     * named by the chosen value is enabled and the other aliases are disabled.
     */
    public static void setIcon(Context context)
    {
        String icon = context.getSharedPreferences("BEGALDEVELOPER", 0).getString("begaldev_icons", "BegalIcon0");
        PackageManager pm = context.getPackageManager();
        for (String alias : context.getResources().getStringArray(getResID("begaldev_icons_values", "array")))
        {
            pm.setComponentEnabledSetting(new ComponentName(context, BegalObject.class.getPackage().getName() + "." + alias),
                    alias.equals(icon) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Must run before any other helper. It also resets the BegalSaveStatus.T map on each call.
     */
    public static void init(Context context)
    {
        BegalSaveStatus.T = new HashMap();

        if (context instanceof Activity)
        {
            // An Activity is swapped for its application context so the static fields do not hold
            // the Activity and leak it.
            ctx = context.getApplicationContext();
            BegalPrivacy.pctx = ctx;
            BegalSettings.sContext = ctx;
            BegalDev.nctx = ctx;
            BegalAboutSocial.bContext = ctx;
        }
        else
        {
            ctx = context;
            BegalPrivacy.pctx = context;
            BegalSettings.sContext = context;
            BegalDev.nctx = context;
            BegalAboutSocial.bContext = context;
        }

        if (ctx == null || BegalPrivacy.pctx == null || BegalSettings.sContext == null || BegalDev.nctx == null)
        {
            Log.d("BegalDevMod", "Context var initialized to NULL!!!");
        }
    }
}
