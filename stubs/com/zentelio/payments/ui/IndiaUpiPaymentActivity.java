// Stand-in for the host app's UPI payment screen: holds the payment in hand and builds its dialogs with the project's listeners.
package com.zentelio.payments.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;

import app.cache.ActivityCancelListener;
import app.cache.ActivityCodeCancelListener;
import app.cache.ActivityCodeExitListener;
import app.cache.ActivityResetExitListener;
import app.cache.PaymentDialogActivity;
import app.cache.PaymentInfo;
import app.cache.PaymentTransactionStore;
import app.cache.PaymentVpaInfo;
import app.cache.UpiAppErrorRetryListener;
import app.cache.UpiPaymentCode10CancelListener;
import app.cache.UpiPaymentCode10ExitListener;
import app.cache.UpiPaymentCode11ExitListener;
import app.cache.UpiPaymentCode12CancelListener;
import app.cache.UpiPaymentCode13ExitListener;
import app.cache.UpiPaymentCode13RetryListener;
import app.cache.UpiPaymentCode22ExitListener;
import app.cache.UpiPaymentExitClickListener;
import app.cache.UpiResetPinClickListener;

public class IndiaUpiPaymentActivity extends PaymentDialogActivity {

    public static class AccountHolder {
        public String accountId;
    }

    public final IndiaUpiPaymentActivity paymentAccountActivity = this;
    public final AccountHolder accountHolder = new AccountHolder();
    public final ArrayList<PaymentInfo> transactionCache = new ArrayList<>();
    public final PaymentVpaInfo vpaInfo = new PaymentVpaInfo();
    public PaymentTransactionStore paymentTransactionStore;
    public UserJid payerJid;
    public String paymentMethod;
    public String bankAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentTransactionStore = new PaymentTransactionStore(this);
        bankAccount = getIntent().getStringExtra("extra_bank_account");
    }

    @Override
    protected void onDestroy() {
        paymentTransactionStore.close();
        super.onDestroy();
    }

    public void showTransactionDetails(PaymentInfo transaction) {
        startActivity(new Intent(this, IndiaUpiPaymentTransactionDetailsActivity.class).putExtra("extra_transaction_id", transaction.transactionId));
    }

    // The dialog of each action code: 10, 12, 13, 22 payment errors, 11 the PIN, 19 the UPI app error
    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage("UPI " + id);
        switch (id) {
            case 10:
                return builder.setPositiveButton(android.R.string.ok, new UpiPaymentCode10ExitListener(this)).setOnCancelListener(new UpiPaymentCode10CancelListener(this)).create();
            case 11:
                return builder.setPositiveButton(android.R.string.ok, new UpiResetPinClickListener(this)).setNegativeButton(android.R.string.cancel, new UpiPaymentCode11ExitListener(this)).create();
            case 12:
                return builder.setPositiveButton(android.R.string.ok, new UpiPaymentExitClickListener(this)).setOnCancelListener(new UpiPaymentCode12CancelListener(this)).create();
            case 13:
                return builder.setPositiveButton(android.R.string.ok, new UpiPaymentCode13RetryListener(this)).setNegativeButton(android.R.string.cancel, new UpiPaymentCode13ExitListener(this)).create();
            case 19:
                return builder.setPositiveButton(android.R.string.yes, new UpiAppErrorRetryListener(this)).setNegativeButton(android.R.string.no, new ActivityResetExitListener(this)).setOnCancelListener(new ActivityCancelListener(this)).create();
            case 22:
                return builder.setPositiveButton(android.R.string.ok, new UpiPaymentCode22ExitListener(this)).setOnCancelListener(new ActivityCodeCancelListener(this, id)).create();
            default:
                return builder.setPositiveButton(android.R.string.ok, new ActivityCodeExitListener(this, id)).setOnCancelListener(new ActivityCodeCancelListener(this, id)).create();
        }
    }
}
