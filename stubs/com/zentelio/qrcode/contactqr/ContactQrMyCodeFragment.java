// Stand-in for the host app's "my code" page of the contact QR screen: shows the contact's code and offers to reset it.
package com.zentelio.qrcode.contactqr;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentelio.R;

public class ContactQrMyCodeFragment extends Fragment {
    public String qrCode;
    private TextView codeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        codeView = new TextView(getActivity());
        codeView.setId(R.id.contact_qr_code);
        Button revoke = new Button(getActivity());
        revoke.setId(R.id.contact_qr_revoke);
        revoke.setText(R.string.contact_qr_revoke);
        revoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ContactQrActivity) getActivity()).showDialogFragment(new ContactQrActivity.RevokeCodeDialogFragment());
            }
        });
        layout.addView(codeView);
        layout.addView(revoke);
        updateCode();
        return layout;
    }

    public void updateCode() {
        if (codeView != null) {
            codeView.setText(qrCode);
        }
    }
}
