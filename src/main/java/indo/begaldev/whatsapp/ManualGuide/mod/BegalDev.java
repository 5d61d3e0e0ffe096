package indo.begaldev.whatsapp.ManualGuide.mod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;

import com.zentelio.BasePreferenceActivity;

@SuppressWarnings("ALL")
public class BegalDev extends BasePreferenceActivity {
    /**
     * Set by BegalObject.init. Every static helper here throws if it is called before init.
     */
    static Context nctx;
    public static void BegalHomeName(ActionBar actionBar, Context context) {
        // The title shows the push name. The status goes in the subtitle only while
        // "my_status_on_home" is off.
        if (BegalDev.getBoolean("my_name_on_home") == true) {
            actionBar.setTitle(BegalDev.BegalStatusCheck());
            if (BegalDev.getBoolean("my_status_on_home") != true) {
                actionBar.setSubtitle(BegalDev.BegalStatus());
            }
        }
    }


    public static String BegalStatus () {
        SharedPreferences pref = nctx.getSharedPreferences("com.whatsapp_preferences", Context.MODE_PRIVATE);
        String name = pref.getString("my_current_status", "");
        return name;
    }

    public static String BegalStatusCheck () {
        SharedPreferences pref = nctx.getSharedPreferences("com.whatsapp_preferences", Context.MODE_PRIVATE);
        String name = pref.getString("push_name", "");
        return name;
    }

    public static boolean GetSharedBool(String key, boolean defVal) {
        return PreferenceManager.getDefaultSharedPreferences(nctx).getBoolean(key, defVal);
    }

    /**
     * Lowers n by one when "DisabledFwd" is on, which is the default when the key is missing. It
     * never goes below 0.
     */
    public static int disableFwd(int n) {
        boolean disableForwards = GetSharedBool("DisabledFwd", true);

        if (disableForwards && n > 0)
            n--;
        return n;
    }

    /**
     * Reads the same file the settings screen writes to, so preference keys in the XML map
     * directly to these names.
     */
    static boolean getBoolean(String settingname)
    {
        SharedPreferences prefs = nctx.getSharedPreferences("BegalDevBudiman", Context.MODE_PRIVATE);

        return prefs.getBoolean(settingname, false);
    }
    static boolean getPrivacyB(String name)
    {
        return nctx.getSharedPreferences("BegalDevBudiman", Context.MODE_PRIVATE).getBoolean(name, false);
    }

    public static void startActivity(Activity act, Class<?> claziz) {
        try {
            act.startActivity(new Intent(act, claziz));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before addPreferencesFromResource so the loaded preferences bind to
        // "BegalDevBudiman" and not to the default file.
        getPreferenceManager().setSharedPreferencesName("BegalDevBudiman");
        addPreferencesFromResource(BegalObject.getResID("BegalDev_Mod", "xml"));
    }


}
