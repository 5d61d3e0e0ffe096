/*
 * Builds the settings screen from a preference resource and sets its texts from Words.get: each
 * list and checkbox preference gets a title, and the lists also get a dialog title and a summary.
 * A list preference with no stored value is given a default entry index before its summary is
 * read. A change listener rewrites the summary on each change, and returning true lets the new
 * value be saved.
 */
package com.david.dlc.fastdownloadmanager;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class Options extends PreferenceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        addPreferencesFromResource(2131951643);
        
        ListPreference listPreference = (ListPreference)findPreference("opt_maximumdownloads");
        listPreference.setTitle(Words.get("maximumdownloads"));
		listPreference.setDialogTitle(Words.get("maximumdownloads"));
		// Must come before getEntry below, which returns null when no value matches an entry.
		if(listPreference.getValue()==null){
			listPreference.setValueIndex(7);
		}
        listPreference.setSummary(Words.get("maximumparalleldownloads") + ": " + listPreference.getEntry().toString());
        	
        listPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				// Shows the new stored value, while the initial summary above shows the entry
				// label.
				preference.setSummary(Words.get("maximumparalleldownloads") + ": " + newValue.toString());
				return true;
			}
		});

        listPreference = (ListPreference)findPreference("opt_buffersize");
        listPreference.setTitle(Words.get("buffersize"));
        listPreference.setDialogTitle(Words.get("buffersize"));
		if(listPreference.getValue()==null){
			listPreference.setValueIndex(4);
		}
        listPreference.setSummary(listPreference.getEntry().toString());
        listPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				// After a change the summary is the raw value with " bytes" appended.
				preference.setSummary(newValue.toString()+" bytes");
				return true;
			}
		});
		
		
		final String[] items = new String[] {Words.get("simultaneous"),Words.get("queue")};
		listPreference = (ListPreference)findPreference("opt_downloadmode");
        listPreference.setTitle(Words.get("downloadmode"));
        listPreference.setDialogTitle(Words.get("downloadmode"));
		// Replaces the entry labels with the two Words.get texts above; the stored values stay
		// those of the resource.
		listPreference.setEntries(items);
		if(listPreference.getValue()==null){
			listPreference.setValueIndex(0);
		}
        listPreference.setSummary(listPreference.getEntry().toString());
        listPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				// The new value is used as a key into Words.get to get the summary text.
				preference.setSummary(Words.get(newValue.toString()));
				
				return true;
			}
		});
		
		
		
		// Checkbox preferences only get a title and a summary here.
		CheckBoxPreference checkboxPreference=(CheckBoxPreference)findPreference("opt_notifications");
		checkboxPreference.setTitle(Words.get("notifications"));
		checkboxPreference.setSummary(Words.get("notificationsstatusbar"));
		
		checkboxPreference=(CheckBoxPreference)findPreference("opt_confirmexit");
		checkboxPreference.setTitle(Words.get("confirmexit"));
		checkboxPreference.setSummary(Words.get("askbeforeclosingapp"));

		
    }
}
