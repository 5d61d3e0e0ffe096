// Stand-in for the host app's contact QR screen: the up button, a "my code" page and a "scan code" page, and the code request that the chat server (not rebuilt) answers.
package com.zentelio.qrcode.contactqr;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.whatsapp.util.Log;
import com.zentelio.R;

import app.cache.ClearScanResultRunnable;
import app.cache.ContactQrBackClickListener;
import app.cache.ContactQrHolder;
import app.cache.ContactQrStateHolder;
import app.cache.HostActivity;
import app.cache.QrDialogCallbacks;
import app.cache.RevokeCodeConfirmListener;
import app.cache.TryAgainCancelListener;
import app.cache.TryAgainRetryListener;

public class ContactQrActivity extends HostActivity implements QrDialogCallbacks {
    public Pager viewPager;
    public ContactQrMyCodeFragment myCodeFragment;
    public ContactQrScanCodeFragment scanCodeFragment;
    public String qrCode;
    public boolean requestPending;
    public boolean revoking;
    public long requestStartTime;
    // The request the connection answers with a ContactQrStatusRunnable
    public ContactQrStateHolder codeRequest;
    public String scannedCode;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button up = new Button(this);
        up.setId(R.id.contact_qr_up);
        up.setText(R.string.contact_qr_up);
        up.setOnClickListener(new ContactQrBackClickListener(this));
        layout.addView(up);
        layout.addView(tab(R.id.contact_qr_tab_my_code, R.string.contact_qr_my_code, 0));
        layout.addView(tab(R.id.contact_qr_tab_scan, R.string.contact_qr_scan_code, 1));
        viewPager = new Pager(this);
        int[] pageIds = {R.id.contact_qr_my_code_page, R.id.contact_qr_scan_page};
        for (int i = 0; i < 2; i++) {
            FrameLayout page = new FrameLayout(this);
            page.setId(pageIds[getPageIndex(i)]);
            viewPager.addView(page);
        }
        layout.addView(viewPager);
        setContentView(layout);
        myCodeFragment = new ContactQrMyCodeFragment();
        scanCodeFragment = new ContactQrScanCodeFragment();
        getFragmentManager().beginTransaction().add(R.id.contact_qr_my_code_page, myCodeFragment)
                .add(R.id.contact_qr_scan_page, scanCodeFragment).commitNow();
        viewPager.selectPage(getPageIndex(1), false);
        qrCode = PreferenceManager.getDefaultSharedPreferences(this).getString("contact_qr_code", null);
        myCodeFragment.qrCode = qrCode;
        if (qrCode == null) {
            refreshCode(false);
        }
    }

    private Button tab(int id, int text, final int page) {
        Button tab = new Button(this);
        tab.setId(id);
        tab.setText(text);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.selectPage(getPageIndex(page), true);
            }
        });
        return tab;
    }

    // Pages run right to left in a right-to-left locale
    public int getPageIndex(int page) {
        return appLocale.isRtl() ? 1 - page : page;
    }

    // Asks the server for the contact's code, or a new one when revoking
    public void refreshCode(boolean revoke) {
        revoking = revoke;
        requestPending = true;
        requestStartTime = SystemClock.elapsedRealtime();
        progress = ProgressDialog.show(this, null, getString(R.string.contact_qr_loading));
        codeRequest = new ContactQrStateHolder(new ContactQrHolder(PreferenceManager.getDefaultSharedPreferences(this), this));
    }

    public void dismissProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public void showMessage(int message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showDialogFragment(DialogFragment fragment) {
        fragment.show(getFragmentManager(), null);
    }

    // The server resolves the code to a contact; its answer opens a ScannedCodeDialogFragment
    public void onCodeScanned(String code, int source) {
        Log.i("contactqr/scanned " + source + " " + code);
        scannedCode = code;
    }

    // A closed dialog lets the scan page report codes again
    public void onAccept() {
        scanCodeFragment.scannerView.post(new ClearScanResultRunnable(scanCodeFragment));
    }

    public void onDismiss() {
        onAccept();
    }

    // The host's pager: one page shown at a time
    public static class Pager extends FrameLayout {
        public Pager(Context context) {
            super(context);
        }

        public void selectPage(int page, boolean smoothScroll) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static class TryAgainDialogFragment extends DialogFragment {
        public HostActivity getHostActivity() {
            return (HostActivity) getActivity();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity()).setMessage(R.string.contact_qr_try_again)
                    .setPositiveButton(R.string.contact_qr_retry, new TryAgainRetryListener(this))
                    .setNegativeButton(android.R.string.cancel, new TryAgainCancelListener(this)).create();
        }
    }

    public static class RevokeCodeDialogFragment extends DialogFragment {
        public HostActivity getHostActivity() {
            return (HostActivity) getActivity();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity()).setMessage(R.string.contact_qr_revoke_question)
                    .setPositiveButton(R.string.contact_qr_revoke, new RevokeCodeConfirmListener(this))
                    .setNegativeButton(android.R.string.cancel, null).create();
        }
    }
}
