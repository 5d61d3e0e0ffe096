package com.zentelio.yo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.zentelio.Conversation;

import app.cache.JabberId;

/** Helpers of the home screen's "Message Unsaved Number" dialog. */
public class dep {

    public static String jidToString(JabberId jid) {
        // A null jid gives an empty string.
        return jid == null ? "" : jid.getRawString();
    }

    // The number typed, digits only (the country code's "+" and spaces dropped)
    private static String number(EditText edtMsg) {
        // For example, "+1 (555) 010-0100" becomes "15550100100".
        return edtMsg.getText().toString().replaceAll("[^0-9]", "");
    }

    // Opens the chat with the typed number, saved as a contact or not
    public static void sendToUnsavedNumber(EditText edtMsg, DialogInterface dialog, int which) {
        String number = number(edtMsg);
        // The dialog closes even when nothing usable was typed, and then nothing opens.
        dialog.dismiss();
        if (!number.isEmpty()) {
            // Homeac has to be set already, and the digits must begin with the country code.
            yo.Homeac.startActivity(Conversation.createIntent(yo.Homeac, JabberId.fromString(number + "@s.whatsapp.net")));
        }
    }

    public static void callUnsavedNumber(EditText edtMsg, DialogInterface dialog, int which) {
        String number = number(edtMsg);
        dialog.dismiss();
        if (!number.isEmpty()) {
            // The "+" is put back, so the typed digits are dialled as an international number.
            yo.Homeac.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + number)));
        }
    }

    public static void cancelUnsavedNumber(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
