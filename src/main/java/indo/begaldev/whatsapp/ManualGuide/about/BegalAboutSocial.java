/*
 * Preference screen built from an XML resource found by name at run time, with static helpers that
 * resolve resources and open this screen. The helpers depend on the static bContext, which is
 * filled in by the first onCreate, so it must have run before they are called.
 */
package indo.begaldev.whatsapp.ManualGuide.about;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.widget.Toast;

import com.zentelio.BasePreferenceActivity;

public class BegalAboutSocial extends BasePreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener
{

    public static Context bContext;
    public static String url;
    public SharedPreferences.Editor editor = null;

    /**
     * Returns 0 when getIdentifier finds no resource with that name and type.
     */
    public static int getResID(String name, String defType) {
        return bContext.getResources().getIdentifier(name, defType, bContext.getPackageName());
    }

    public static String getString(String name) {
        return bContext.getString(bContext.getResources().getIdentifier(name, "string", bContext.getPackageName()));
    }

    public static void showMenu()
    {
        Intent iSocial = new Intent(bContext, BegalAboutSocial.class);
        // NEW_TASK is set because bContext may be a base context rather than an activity, and
        // starting an activity from a non-activity context requires it.
        iSocial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bContext.startActivity(iSocial);
    }

    @Override
    public void onCreate(Bundle bundle){
        Toast.makeText(this, "SAMUDRA STUDIO", Toast.LENGTH_LONG).show();
        super.onCreate(bundle);
        // Set only once; later instances keep the first base context.
        if (bContext == null) bContext = this.getBaseContext();
        addPreferencesFromResource(getResID("Samudra_SocialMedia", "xml"));
        bContext.getSharedPreferences("SAMUDRA", Context.MODE_PRIVATE).edit();
    }

}
