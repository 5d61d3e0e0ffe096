// Stand-in for the host app's QR error dialog: a message with OK, telling its callbacks.
package com.zentelio.qrcode.contactqr;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.zentelio.R;

import app.cache.ErrorDialogOkListener;
import app.cache.QrDialogCallbacks;

public class ErrorDialogFragment extends DialogFragment {
    public QrDialogCallbacks callbacks;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(R.string.contact_qr_invalid_code)
                .setPositiveButton(android.R.string.ok, new ErrorDialogOkListener(this)).create();
    }
}
