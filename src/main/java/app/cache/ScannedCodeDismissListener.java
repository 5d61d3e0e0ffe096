/*
 * Click handler that closes the scanned-code dialog fragment, whichever view was clicked.
 */
package app.cache;

import android.view.View;

import com.zentelio.qrcode.contactqr.ScannedCodeDialogFragment;

public final class ScannedCodeDismissListener implements android.view.View.OnClickListener {
   private final ScannedCodeDialogFragment fragment;

   public ScannedCodeDismissListener(ScannedCodeDialogFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      this.fragment.close();
   }
}
