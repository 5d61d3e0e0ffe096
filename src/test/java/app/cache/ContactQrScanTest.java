/*
 * Tests the QR scanning page of the contact QR activity against Robolectric's camera shadow.
 * Synthetic preview frames carrying ZXing-drawn QR codes are fed through the camera's preview
 * callback. The fragment's decode handler looper and then the main looper are drained, and the
 * test checks whether the fragment armed its callback again for another frame. A decoded code that
 * is new and accepted stops further frames and is recorded on both the activity and the fragment.
 * Other tests cover pause and resume reopening the camera, a camera error during a video call, and
 * the up button.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zentelio.R;
import com.zentelio.qrcode.contactqr.ContactQrActivity;
import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;
import com.zentelio.voipcalling.VoipManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ContactQrScanTest {
    /**
     * Code value that the scanner accepts.
     */
    static final String CODE = "https://example.com/qr/AB12CD34";
    ActivityController<ContactQrActivity> controller;
    ContactQrActivity activity;
    ContactQrScanCodeFragment fragment;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(ContactQrActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        fragment = activity.scanCodeFragment;
    }

    // A 640x480 preview frame (NV21, the legacy camera's format) with the text's QR code of the given size at left, top
    static byte[] frame(String text, int left, int top, int size) throws Exception {
        // NV21 holds a full 640x480 luminance plane followed by a half-size chroma plane, giving
        // 640*480*3/2 = 460800 bytes. Every byte starts at 255 (white). Only luminance bytes are
        // darkened: module (x, y) goes to index (top + y) * 640 + left + x. For example, with left
        // 200 and top 120 the first module lands at 77000. Nothing checks bounds, so left + size
        // must stay within 640 and top + size within 480.
        byte[] data = new byte[640 * 480 * 3 / 2];
        Arrays.fill(data, (byte) 255);
        // A null text leaves a blank white frame.
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        data[(top + y) * 640 + left + x] = 0;
                    }
                }
            }
        }
        return data;
    }

    // The camera hands the frame to the armed one-shot callback; true when a next frame is asked for
    boolean show(byte[] data) {
        Camera camera = fragment.scannerView.camera;
        // After delivering the frame, the callback is cleared. Any callback found afterwards must
        // therefore have been set again by the fragment while handling this frame.
        shadowOf(camera).invokePreviewCallback(data);
        camera.setOneShotPreviewCallback(null);
        // Decoding runs on the fragment's decode looper and its outcome is posted to the main
        // looper, so both are drained in that order.
        shadowOf(fragment.decodeHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return ReflectionHelpers.getField(shadowOf(camera), "previewCallback") == fragment.previewCallback;
    }

    @Test
    public void centredCodeInAFrameIsScannedOnceAndStopsFrames() throws Exception {
        // Setup alone leaves the fragment's callback armed on the camera.
        assertSame(fragment.previewCallback, ReflectionHelpers.getField(shadowOf(fragment.scannerView.camera), "previewCallback"));
        // A 240-pixel code at (200, 120) lies inside the centred crop. It is decoded once, stored
        // in scannedCode and lastResult, and no next frame is requested.
        assertFalse(show(frame(CODE, 200, 120, 240)));
        assertEquals(CODE, activity.scannedCode);
        assertEquals(CODE, fragment.lastResult);
    }

    @Test
    public void frameWithoutANewValidCodeAsksForTheNextFrame() throws Exception {
        // A blank frame yields nothing, so the next frame is requested.
        assertTrue(show(frame(null, 0, 0, 0)));
        // outside the centred 3/4 crop (480x360 at 80,60)
        assertTrue(show(frame(CODE, 0, 0, 70)));
        // "hello" is decoded and remembered as lastResult, but it is not taken as a contact code
        // and scanning goes on.
        assertTrue(show(frame("hello", 200, 120, 240)));
        assertEquals("hello", fragment.lastResult);
        // When lastResult already equals the code, the same code is ignored as a repeat, and
        // scannedCode stays null.
        fragment.lastResult = CODE;
        assertTrue(show(frame(CODE, 200, 120, 240)));
        assertNull(activity.scannedCode);
    }

    @Test
    public void pausedScanResumesWithANewCamera() {
        // Pausing releases and drops the camera. Resuming, after the looper is idled, opens a
        // different Camera object, starts its preview and arms the fragment's callback again.
        Camera first = fragment.scannerView.camera;
        controller.pause();
        assertTrue(fragment.scanPaused);
        assertNull(fragment.scannerView.camera);
        assertTrue(shadowOf(first).isReleased());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.scanPaused);
        assertNotSame(first, fragment.scannerView.camera);
        assertTrue(shadowOf(fragment.scannerView.camera).isPreviewing());
        assertSame(fragment.previewCallback, ReflectionHelpers.getField(shadowOf(fragment.scannerView.camera), "previewCallback"));
    }

    @Test
    public void cameraTakenByAVideoCallIsExplainedAndShowsMyCode() {
        Camera camera = fragment.scannerView.camera;
        // The fragment's error callback is read from the camera's private field and called with
        // error code 2 while VoipManager reports a video call.
        Camera.ErrorCallback errors = ReflectionHelpers.getField(camera, "mErrorCallback");
        VoipManager.getInstance().videoCallActive = true;
        try {
            errors.onError(2, camera);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The flag is reset in finally because VoipManager is a shared singleton that later
            // tests would otherwise see set.
            VoipManager.getInstance().videoCallActive = false;
        }
        // The camera is dropped, a toast explains the video call, and the my-code page replaces
        // the scan page.
        assertNull(fragment.scannerView.camera);
        assertEquals(activity.getString(R.string.error_camera_disabled_during_video_call), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contact_qr_my_code_page).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contact_qr_scan_page).getVisibility());
    }

    @Test
    public void upButtonLeavesTheScreen() {
        activity.findViewById(R.id.contact_qr_up).performClick();
        assertTrue(activity.isFinishing());
    }
}
