// Stand-in for the host app's unblock prompt: a dialog with the given title and message.
package com.zentelio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import app.cache.UnblockListener;

public class UnblockDialogFragment extends DialogFragment {

    public UnblockListener listener;

    public static UnblockDialogFragment newInstance(String message, int title, boolean finishOnCancel, UnblockListener listener) {
        UnblockDialogFragment fragment = new UnblockDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putInt("title", title);
        args.putBoolean("finish", finishOnCancel);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(getArguments().getInt("title"))
                .setMessage(getArguments().getString("message")).create();
    }
}
