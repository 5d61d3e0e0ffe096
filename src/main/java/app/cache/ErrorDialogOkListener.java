/*
 * Dialog button handler that forwards the click to the error fragment's callbacks as onDismiss.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.qrcode.contactqr.ErrorDialogFragment;

public final class ErrorDialogOkListener implements DialogInterface.OnClickListener {
   private final ErrorDialogFragment fragment;

   public ErrorDialogOkListener(ErrorDialogFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(DialogInterface dialog, int which) {
      QrDialogCallbacks callbacks = this.fragment.callbacks;
      // With no callbacks registered, the handler does nothing.
      if(callbacks != null) {
         callbacks.onDismiss();
      }

   }
}
