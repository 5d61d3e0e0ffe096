/*
 * A clickable layout that opens a dialog of per-chat privacy switches for the chat in
 * BegalPrivacy.JID and saves each choice in the "BegalDevPrivacy" preferences that
 * BegalSettings.getPrivacyB reads back. A master switch, stored under the bare JID key, enables or
 * disables the seven option switches. Each option is stored under the JID plus a suffix such as
 * "_HideRead". Turning the master on copies the group or contact defaults from getSpecific into
 * those per-chat keys. All writes share one editor field, so a value put without apply is written
 * by the next apply on that editor.
 */
package indo.begaldev.whatsapp.ManualGuide.mod;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class BegalPrivacyB extends LinearLayout implements View.OnClickListener
{
    /**
     * These initializers run after the LinearLayout super constructor returns, so getContext() is
     * already set. The file name matches the one getPrivacyB reads, so values saved here are what
     * it returns.
     */
    private SharedPreferences prefs = getContext().getSharedPreferences("BegalDevPrivacy", 0);
    private SharedPreferences.Editor edit = prefs.edit();
    /**
     * One Dialog per view, reused on every click; onClick sets its title and content view again
     * each time.
     */
    private Dialog dialog = new Dialog(getContext());

    public BegalPrivacyB( Context context )
	{
        super(context);
        init();
    }

    public BegalPrivacyB( Context context, AttributeSet attrs )
	{
        super(context, attrs);
        init();
    }

    // Group chats ("g.us") read the "G" defaults, other chats the "C" defaults
    private Boolean getSpecific( String j, String private_option )
	{
        // Example: a JID containing "g.us" with option "_AR" reads key "G_AR", and any other JID
        // reads "C_AR"; a missing key gives false.
        if (j.contains("g.us"))
		{
            return BegalSettings.getPrivacyB("G" + private_option);
        }
        return BegalSettings.getPrivacyB("C" + private_option);
	}

    private void init()
	{
        setOnClickListener(this);
    }

    public void onClick( View v )
	{
        dialog.setTitle("ModDev Privacy");
        // The layout and switch ids are looked up by name at runtime, so renaming "begals_private"
        // or the "tb" to "tb7" ids in resources breaks these lookups.
        dialog.setContentView(BegalObject.getResID("begals_private", "layout"));

        final SwitchCompat master = (SwitchCompat) dialog.findViewById(BegalObject.getResID("tb", "id"));
        final SwitchCompat ssy = (SwitchCompat) dialog.findViewById(BegalObject.getResID("tb1", "id"));
        final SwitchCompat sdkf = (SwitchCompat) dialog.findViewById(BegalObject.getResID("tb2", "id"));
        final SwitchCompat sdk = (SwitchCompat) dialog.findViewById(BegalObject.getResID("tb3", "id"));
        final SwitchCompat sds = (SwitchCompat) dialog.findViewById(BegalObject.getResID("tb4", "id"));
        final SwitchCompat sdf = (SwitchCompat) dialog.findViewById(BegalObject.getResID("tb5", "id"));
        final SwitchCompat kfg = (SwitchCompat) dialog.findViewById(BegalObject.getResID("tb6", "id"));
        final SwitchCompat gh = (SwitchCompat) dialog.findViewById(BegalObject.getResID("tb7", "id"));
        // The initial state is set before the listener is attached, so loading it does not write
        // back to preferences.
        master.setChecked(BegalSettings.getPrivacyB(BegalPrivacy.JID));

        master.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
				public void onCheckedChanged( CompoundButton btn, boolean checked )
				{
                    edit.putBoolean(BegalPrivacy.JID, checked);
                    edit.apply();
                    // All seven option switches follow the master's state together.
                    ssy.setEnabled(checked);
                    sdkf.setEnabled(checked);
                    sdk.setEnabled(checked);
                    sds.setEnabled(checked);
                    sdf.setEnabled(checked);
                    kfg.setEnabled(checked);
                    gh.setEnabled(checked);
                    // When turned on, each per-chat key is reset to the chat-type default and its
                    // switch is set to match. If that changes the switch's state, setChecked also
                    // fires the switch's own listener, which writes the same value again.
                    if (checked){
                        edit.putBoolean((BegalPrivacy.JID + "_HideRead"), getSpecific(BegalPrivacy.JID, "_HideRead"));
                        ssy.setChecked(getSpecific(BegalPrivacy.JID, "_HideRead"));
                        edit.putBoolean((BegalPrivacy.JID + "_HideReceipt"), getSpecific(BegalPrivacy.JID, "_HideReceipt"));
                        sdkf.setChecked(getSpecific(BegalPrivacy.JID, "_HideReceipt"));
                        edit.putBoolean((BegalPrivacy.JID + "_HideCompose"), getSpecific(BegalPrivacy.JID, "_HideCompose"));
                        sdk.setChecked(getSpecific(BegalPrivacy.JID, "_HideCompose"));
                        edit.putBoolean((BegalPrivacy.JID + "_HideRecord"), getSpecific(BegalPrivacy.JID, "_HideRecord"));
                        sds.setChecked(getSpecific(BegalPrivacy.JID, "_HideRecord"));
                        edit.putBoolean((BegalPrivacy.JID + "_HidePlay"), getSpecific(BegalPrivacy.JID, "_HidePlay"));
                        sdf.setChecked(getSpecific(BegalPrivacy.JID, "_HidePlay"));
                        edit.putBoolean((BegalPrivacy.JID + "_HideStatus"), getSpecific(BegalPrivacy.JID, "_HideStatus"));
                        kfg.setChecked(getSpecific(BegalPrivacy.JID, "_HideStatus"));
                        edit.putBoolean((BegalPrivacy.JID + "_AR"), getSpecific(BegalPrivacy.JID, "_AR"));
                        gh.setChecked(getSpecific(BegalPrivacy.JID, "_AR"));
                        edit.apply();
                    };
                }
            });
	    // With the master off, the defaults are only staged in the editor and reach storage on the
	    // next apply, for example the first switch change in this dialog. Until then getPrivacyB
	    // still returns the stored values read below.
	    if (!master.isChecked()){
		    edit.putBoolean((BegalPrivacy.JID + "_HideRead"), getSpecific(BegalPrivacy.JID, "_HideRead"));
			edit.putBoolean((BegalPrivacy.JID + "_HideReceipt"), getSpecific(BegalPrivacy.JID, "_HideReceipt"));
			edit.putBoolean((BegalPrivacy.JID + "_HideCompose"), getSpecific(BegalPrivacy.JID, "_HideCompose"));
			edit.putBoolean((BegalPrivacy.JID + "_HideRecord"), getSpecific(BegalPrivacy.JID, "_HideRecord"));
			edit.putBoolean((BegalPrivacy.JID + "_HidePlay"), getSpecific(BegalPrivacy.JID, "_HidePlay"));
			edit.putBoolean((BegalPrivacy.JID + "_HideStatus"), getSpecific(BegalPrivacy.JID, "_HideStatus"));
			edit.putBoolean((BegalPrivacy.JID + "_AR"), getSpecific(BegalPrivacy.JID, "_AR"));
		};
		// Each option switch follows the same pattern: show the stored per-chat value, then attach
		// a listener that saves every later change at once with apply.
		ssy.setChecked(BegalSettings.getPrivacyB(BegalPrivacy.JID + "_HideRead"));
		ssy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				public void onCheckedChanged( CompoundButton btn, boolean checked )
				{
					edit.putBoolean((BegalPrivacy.JID + "_HideRead"), checked);
					edit.apply();
                }
			});
		sdkf.setChecked(BegalSettings.getPrivacyB(BegalPrivacy.JID + "_HideReceipt"));
		sdkf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				public void onCheckedChanged( CompoundButton btn, boolean checked )
				{
					edit.putBoolean((BegalPrivacy.JID + "_HideReceipt"), checked);
					edit.apply();
                }
			});
		sdk.setChecked(BegalSettings.getPrivacyB(BegalPrivacy.JID + "_HideCompose"));
		sdk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				public void onCheckedChanged( CompoundButton btn, boolean checked )
				{
					edit.putBoolean((BegalPrivacy.JID + "_HideCompose"), checked);
					edit.apply();
                }
			});
		// Same pattern for the last three options, with the stored value first read into a local.
		boolean end = BegalSettings.getPrivacyB(BegalPrivacy.JID + "_HideRecord");
	    SwitchCompat okay = sds;
        okay.setChecked(end);
        okay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				public void onCheckedChanged( CompoundButton btn, boolean checked )
				{
					edit.putBoolean((BegalPrivacy.JID + "_HideRecord"), checked);
					edit.apply();
                }
			});
		sdf.setChecked(BegalSettings.getPrivacyB(BegalPrivacy.JID + "_HidePlay"));
		sdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				public void onCheckedChanged( CompoundButton btn, boolean checked )
				{
					edit.putBoolean((BegalPrivacy.JID + "_HidePlay"), checked);
					edit.apply();
                }
			});
		boolean okok = BegalSettings.getPrivacyB(BegalPrivacy.JID + "_HideStatus");
	    SwitchCompat oke = kfg;
        oke.setChecked(okok);
        oke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				public void onCheckedChanged( CompoundButton btn, boolean checked )
				{
					edit.putBoolean((BegalPrivacy.JID + "_HideStatus"), checked);
					edit.apply();
                }
			});
		boolean yoy = BegalSettings.getPrivacyB(BegalPrivacy.JID + "_AR");
	    SwitchCompat yoyo = gh;
        yoyo.setChecked(yoy);
        yoyo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				public void onCheckedChanged( CompoundButton btn, boolean checked )
				{
					edit.putBoolean((BegalPrivacy.JID + "_AR"), checked);
					edit.apply();
                }
			});
	    // Disabled after the values are loaded, so the option switches show their stored state
	    // greyed out until the master is turned on.
	    if (!master.isChecked()){
		    ssy.setEnabled(false);
            sdkf.setEnabled(false);
            sdk.setEnabled(false);
            sds.setEnabled(false);
            sdf.setEnabled(false);
            kfg.setEnabled(false);
            gh.setEnabled(false);
	    };
		dialog.show();
    }
}
