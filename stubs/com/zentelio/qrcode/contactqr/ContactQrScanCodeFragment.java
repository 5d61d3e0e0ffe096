// Stand-in for the host app's scan page of the contact QR screen: the scanner view with its overlay and education animation; frames are decoded on a decode thread.
package com.zentelio.qrcode.contactqr;

import android.app.Fragment;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.google.zxing.Reader;
import com.google.zxing.qrcode.QRCodeReader;
import com.whatsapp.util.Log;
import com.zentelio.qrcode.QrEducationView;
import com.zentelio.qrcode.QrScannerOverlay;
import com.zentelio.qrcode.QrScannerView;
import com.zentelio.voipcalling.VoipManager;

import java.io.IOException;

import app.cache.BackgroundPoster;
import app.cache.HostActivity;
import app.cache.QrEducationAnimation;
import app.cache.QrScanPreviewCallback;
import app.cache.QrScannerOverlayAnimation;
import app.cache.RestorePreviewCallbackRunnable;
import app.cache.ResumeScanRunnable;
import app.cache.ScanFragmentHolder;

public class ContactQrScanCodeFragment extends Fragment {
    public QrScannerView scannerView;
    public QrScannerOverlay overlay;
    public QrEducationView educationView;
    public final Camera.PreviewCallback previewCallback = new QrScanPreviewCallback(this);
    public final VoipManager voipManager = VoipManager.getInstance();
    public final BackgroundPoster uiPoster = BackgroundPoster.getInstance();
    public final Reader qrReader = new QRCodeReader();
    public Handler decodeHandler;
    private HandlerThread decodeThread;
    public String lastResult;
    public boolean scanPaused = true;

    public HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        scannerView = new QrScannerView(getActivity());
        scannerView.listener = new ScanFragmentHolder(this);
        overlay = new QrScannerOverlay(getActivity());
        educationView = new QrEducationView(getActivity());
        layout.addView(scannerView);
        layout.addView(overlay);
        layout.addView(educationView);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        scannerView.post(new ResumeScanRunnable(this));
        Animation overlayAnimation = new QrScannerOverlayAnimation(overlay);
        overlayAnimation.setDuration(1500);
        overlayAnimation.setRepeatCount(Animation.INFINITE);
        overlay.startAnimation(overlayAnimation);
        Animation educationAnimation = new QrEducationAnimation(educationView);
        educationAnimation.setDuration(2000);
        educationView.startAnimation(educationAnimation);
    }

    @Override
    public void onPause() {
        super.onPause();
        scanPaused = true;
        scannerView.releaseCamera();
        decodeThread.quit();
    }

    // Opens the camera when it is closed; a camera that is open gets the next frame asked for
    public void startScanning() {
        if (scanPaused) {
            return;
        }
        if (scannerView.camera != null) {
            requestNextFrame();
            return;
        }
        scannerView.openCamera();
        if (scannerView.camera == null) {
            scannerView.listener.onCameraError(1);
            return;
        }
        try {
            scannerView.camera.setPreviewDisplay(scannerView.surfaceHolder);
        } catch (IOException e) {
            Log.e("qrview/startcamera ", e);
        }
        scannerView.startPreview();
    }

    public void requestNextFrame() {
        if (!scanPaused) {
            scannerView.post(new RestorePreviewCallbackRunnable(this));
        }
    }
}
