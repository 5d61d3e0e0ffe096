package app.cache;

import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;

/**
 * The scan fragment's listener of its scanner view: a ready camera gets its first frame asked for,
 * a camera that cannot be used is explained.
 */
public class ScanFragmentHolder implements QrViewListener {
    public final ContactQrScanCodeFragment fragment;

    public ScanFragmentHolder(ContactQrScanCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraError(int error) {
        // Posted to the scanner view so the handling runs on the UI thread.
        fragment.scannerView.post(new CameraVideoCallRunnable(this));
    }

    @Override
    public void onCameraReady() {
        // Likewise posted to the UI thread before the first frame is asked for.
        fragment.scannerView.post(new CameraPreviewRestartRunnable(this));
    }
}
