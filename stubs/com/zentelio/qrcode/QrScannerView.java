// Stand-in for the host app's QR scanner view: opens the camera (a device; under the tests Robolectric's camera), shows its preview and keeps it focusing.
package com.zentelio.qrcode;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.whatsapp.util.Log;

import app.cache.QrAutoFocusCallback;
import app.cache.QrScannerErrorCallback;
import app.cache.QrViewListener;

public class QrScannerView extends SurfaceView {
    public Camera camera;
    public Camera.Size previewSize;
    // The thread the camera is driven on; null drives it on the UI thread
    public Handler cameraHandler;
    public final SurfaceHolder surfaceHolder;
    public QrViewListener listener;

    public QrScannerView(Context context) {
        super(context);
        surfaceHolder = getHolder();
    }

    // A camera that cannot be opened (another app or a call holds it) leaves camera null
    public void openCamera() {
        try {
            camera = Camera.open();
            camera.setErrorCallback(new QrScannerErrorCallback(this));
            previewSize = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            Log.e("qrview/startcamera ", e);
            camera = null;
        }
    }

    public void startPreview() {
        camera.startPreview();
        camera.autoFocus(new QrAutoFocusCallback(this));
        if (listener != null) {
            listener.onCameraReady();
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
