// Stand-in for the host app's scanned-code dialog: the contact the server found for a scanned code, with chat, view-contact and dismiss buttons.
package com.zentelio.qrcode.contactqr;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentelio.R;

import app.cache.ContactInfo;
import app.cache.HostActivity;
import app.cache.JabberId;
import app.cache.ScannedCodeChatClickListener;
import app.cache.ScannedCodeDismissListener;
import app.cache.ScannedCodeViewContactListener;

public class ScannedCodeDialogFragment extends DialogFragment {
    // 0 a contact's code
    public int codeType;
    public ContactInfo contact;
    public JabberId jid;

    public Context getHostContext() {
        return getActivity();
    }

    public HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(getActivity());
        name.setText(contact.displayName);
        layout.addView(name);
        layout.addView(button(R.id.scanned_code_chat, R.string.scanned_code_chat, new ScannedCodeChatClickListener(this)));
        layout.addView(button(R.id.scanned_code_view_contact, R.string.scanned_code_view_contact, new ScannedCodeViewContactListener(this)));
        layout.addView(button(R.id.scanned_code_dismiss, R.string.scanned_code_dismiss, new ScannedCodeDismissListener(this)));
        return layout;
    }

    private Button button(int id, int text, View.OnClickListener listener) {
        Button button = new Button(getActivity());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public void launchActivityForResult(Intent intent, int requestCode, Bundle options) {
        startActivityForResult(intent, requestCode, options);
    }

    // Closes the dialog; resumeScanning lets the scan page report codes again, finishScreen closes the QR screen too
    public void finishDialog(boolean resumeScanning, boolean finishScreen) {
        dismiss();
        if (resumeScanning) {
            ((ContactQrActivity) getActivity()).onDismiss();
        }
        if (finishScreen) {
            getActivity().finish();
        }
    }

    public void close() {
        finishDialog(true, false);
    }
}
