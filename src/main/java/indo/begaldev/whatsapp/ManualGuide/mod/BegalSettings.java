/*
 * A preference screen built from the "BegalDev_Preference" XML. It copies list and two-state
 * preference changes into the "BEGALDEVELOPER" file and routes clicks on named preferences to
 * activities, share and email choosers, or an update check. It also holds the static sContext that
 * the static helpers getPrivacyB and getResID depend on, so onCreate or initContextVar must run
 * before either helper.
 */
package indo.begaldev.whatsapp.ManualGuide.mod;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.util.Log;
import android.widget.Toast;

import com.zentelio.py;

public class BegalSettings extends py implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener
{
    /**
     * Set by the first onCreate or by initContextVar and never cleared in this class.
     */
    public static Context sContext = null;
    static Context sctx;
    /**
     * Static so the task reference outlives the activity; onCreate hands it the new activity and
     * onDestroy detaches it.
     */
    public static checkForUpdateTask sCheckForUpdateTask = null;

    /**
     * Joined with dots into the report subject, for example "WhatsApp v 2.16.259".
     */
    public static int buildNo1 = 2;
    public static int buildNo2 = 16;
	public static int buildNo3 = 259;
    public static String url = null;

    public SharedPreferences.Editor editor = null;

    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        // A context set earlier by initContextVar is kept instead of being replaced.
        if (sContext == null)
		{
            sContext = getBaseContext();
        }

        addPreferencesFromResource(getResID("BegalDev_Preference", "xml"));
        // This editor writes to a different file from the privacy switches' "BegalDevPrivacy".
        editor = sContext.getSharedPreferences("BEGALDEVELOPER", 0).edit();

        findPreference("BegalDevPrivacy").setOnPreferenceClickListener(this);
        findPreference("BegalDevBudiman").setOnPreferenceClickListener(this);
        // Each key must exist in the XML; findPreference returns null otherwise and this call
        // throws.
        for (String key : new String[] { "cforu", "report", "about", "donate", "share", "parallaxispref" })
        {
            findPreference(key).setOnPreferenceClickListener(this);
        }

        if (sCheckForUpdateTask != null)
		{
            sCheckForUpdateTask.attach(this);
        }
    }

    protected void onDestroy()
    {
        if (sCheckForUpdateTask != null)
		{
            sCheckForUpdateTask.detach();
        }

        super.onDestroy();
    }

    public void onBackPressed()
    {
        super.onBackPressed();
        // Ends the whole process after the normal back handling has run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    protected void onPause()
    {
        super.onPause();
        // Paired with onResume so change callbacks arrive only while the screen is in the
        // foreground.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    protected void onResume()
    {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    static boolean getPrivacyB( String privacy_s )
    {
        // Unset keys read as false; this throws if sContext was never set.
        return sContext.getSharedPreferences("BegalDevPrivacy", 0).getBoolean(privacy_s, false);
    }

    public static int getResID( String string, String type )
    {
        // Returns 0 when no resource with that name and type exists in the package.
        return sContext.getResources().getIdentifier(string, type, sContext.getPackageName());
    }

    public static void initContextVar( Context ctx )
    {
        if (ctx instanceof Activity)
        {
            // An Activity is replaced by its application context, so the static field never holds
            // the Activity itself.
            sContext = ctx.getApplicationContext();
        }
        else
        {
            sContext = ctx;
        }
        if (sContext == null) Log.d("ModDevMod", "Context var initialized to NULL!!!");
    }

    public static void startActivity( Activity activity, Class c )
    {
        try
        {
            activity.startActivity(new Intent(activity, c));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void onSharedPreferenceChanged( SharedPreferences prefs, String key )
    {
        // findPreference returns null for keys not on this screen, and updatePrefSummary skips
        // those.
        updatePrefSummary(findPreference(key));
    }

    private void updatePrefSummary( Preference p )
    {
        if (p != null)
        {
            String key = p.getKey();
            if (p instanceof ListPreference)
            {
                // commit writes synchronously. The "begaldev_icons" list also calls
                // BegalObject.setIcon after its value is saved.
                this.editor.putString(key, ((ListPreference) p).getValue());
                this.editor.commit();
                if ((key != null) && (key.equals("begaldev_icons")))
                {
                    BegalObject.setIcon(sContext);
                }
            }
            else if ((p instanceof EditTextPreference))
            {
                // Text preferences only refresh their summary and are not copied into the editor.
                p.setSummary(((EditTextPreference) p).getText());
            }
            else if ((p instanceof TwoStatePreference))
            {
                this.editor.putBoolean(key, ((TwoStatePreference) p).isChecked());
                this.editor.commit();
            }
        }
    }

    public boolean onPreferenceClick( final Preference preference )
    {
        if (preference.getKey().equals("cforu"))
        {
            // Each click creates a new task that replaces the static reference; the early return
            // skips every other branch.
            sCheckForUpdateTask = new checkForUpdateTask(this);
            sCheckForUpdateTask.execute(new Void[0]);
          	return true;
        }

		// This branch does not return, but no later test matches its key, so control reaches the
		// final return.
		if (preference.getKey().equals("BegalDevPrivacy"))
		{
			final Intent priv = new Intent(getBaseContext(), BegalPrivacy.class);
			// These starts use the base context rather than an Activity, which is why
			// FLAG_ACTIVITY_NEW_TASK is set.
			getBaseContext().startActivity(priv.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		};

	    if (preference.getKey().equals("BegalDevBudiman"))
		{
			final Intent self = new Intent(getBaseContext(), BegalDev.class);
			getBaseContext().startActivity(self.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	    }	else if (preference.getKey().equals("report"))
		{
		    Intent intent = new Intent(Intent.ACTION_SEND);
		    intent.setType("message/rfc822");
		    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "reports@mail.example" });
		    intent.putExtra(Intent.EXTRA_SUBJECT, "WhatsApp v " + buildNo1 + "." + buildNo2 + "." + buildNo3);
		    intent.putExtra(Intent.EXTRA_TEXT, "");
		    try {
		        // The chooser call is wrapped so that a device without a mail app shows a toast
		        // instead of crashing.
		        startActivity(Intent.createChooser(intent, "Laporkan..."));
		    } catch (ActivityNotFoundException ex) {
		        Toast.makeText(this, "Can't find email client.", Toast.LENGTH_SHORT).show();
		    }
	    }	else if (preference.getKey().equals("about"))
	    {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://forum.example/groups/modgroup")));
	    }	else if (preference.getKey().equals("donate"))
		{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("about:blank")));
	    }	else if (preference.getKey().equals("share"))
	    {
            String shareBody = sContext.getString(getResID("begalshare", "string"));
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, sContext.getString(getResID("begalshared", "string")));
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, sContext.getString(getResID("begalshared", "string"))));
	    }	if (preference.getKey().equals("parallaxispref"))
		{
			final Intent menew = new Intent(getBaseContext(), parallaxispref.class);
		    getBaseContext().startActivity(menew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	    }
		// Every click is reported as handled, whatever the key.
		return true;
	}
}
