// Stand-in for the host app's mute dialog: a dialog naming the chat to mute.
package com.zentelio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.whatsapp.jid.UserJid;

public class MuteDialogFragment extends DialogFragment {

    public static MuteDialogFragment newInstance(UserJid jid) {
        MuteDialogFragment fragment = new MuteDialogFragment();
        Bundle args = new Bundle();
        args.putString("jid", jid.getRawString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(getArguments().getString("jid")).create();
    }
}
