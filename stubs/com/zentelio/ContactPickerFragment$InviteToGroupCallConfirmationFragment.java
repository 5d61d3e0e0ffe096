// Stand-in for the host app's contact picker's invite-to-group-call confirmation dialog (the class the code names with its binary name).
package com.zentelio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.whatsapp.jid.UserJid;

import app.cache.ActivityHost2;
import app.cache.InviteToGroupCallConfirmListener;
import app.cache.JabberId;
import app.cache.PreferencesHolder;

public class ContactPickerFragment$InviteToGroupCallConfirmationFragment extends DialogFragment {

    public PreferencesHolder prefs;
    public ActivityHost2 host;

    // Asks to invite the user to the call of the picker that shows it
    public static ContactPickerFragment$InviteToGroupCallConfirmationFragment newInstance(ActivityHost2 host, UserJid jid) {
        ContactPickerFragment$InviteToGroupCallConfirmationFragment fragment = new ContactPickerFragment$InviteToGroupCallConfirmationFragment();
        Bundle args = new Bundle();
        args.putString("jid", jid.getRawString());
        fragment.setArguments(args);
        fragment.host = host;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        prefs = new PreferencesHolder(PreferenceManager.getDefaultSharedPreferences(getActivity()));
        UserJid jid = UserJid.of(JabberId.fromString(getArguments().getString("jid")));
        return new AlertDialog.Builder(getActivity()).setMessage(jid.getRawString())
                .setPositiveButton(android.R.string.ok, new InviteToGroupCallConfirmListener(this, jid)).create();
    }
}
