/*
 * Receives camera errors and readiness. QrScannerErrorCallback reports only codes 1 and 2.
 */
package app.cache;

public interface QrViewListener {
   void onCameraError(int error);

   void onCameraReady();
}
