/*
 * Callbacks through which a QR dialog reports accept or dismiss.
 */
package app.cache;

public interface QrDialogCallbacks {
   void onAccept();

   void onDismiss();
}
