/*
 * Runs the contact QR activity under Robolectric and checks how the scanner view drives the
 * camera: it re-requests autofocus, recovers from or reports camera errors, invalidates a centred
 * square from the overlay animation, and finishes the education animation. Each test gets a
 * freshly built activity whose main looper has been drained, so the fragment, its scanner view and
 * the camera already exist. listen() replaces the view's listener so that error codes are
 * collected in a list the tests can inspect.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.animation.Transformation;

import com.zentelio.qrcode.QrScannerOverlay;
import com.zentelio.qrcode.QrScannerView;
import com.zentelio.qrcode.contactqr.ContactQrActivity;
import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QrScannerViewTest {
    ContactQrScanCodeFragment fragment;
    QrScannerView view;
    /**
     * JUnit creates a new test instance for each test, so this list starts empty in every test.
     */
    final List<Integer> errors = new ArrayList<>();

    @Before
    public void open() {
        ContactQrActivity activity = Robolectric.buildActivity(ContactQrActivity.class).setup().get();
        // Draining posted work here is what lets the first test find an autofocus request already
        // pending on the camera.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = activity.scanCodeFragment;
        view = fragment.scannerView;
    }

    /**
     * Only error codes are recorded; onCameraReady is deliberately ignored.
     */
    void listen() {
        view.listener = new QrViewListener() {
            public void onCameraError(int error) {
                errors.add(error);
            }

            public void onCameraReady() {
            }
        };
    }

    @Test
    public void focusIsAskedAgainTwoSecondsAfterItCompletes() {
        Camera camera = view.camera;
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        // Completing focus clears the request, and the next request comes at 2000 ms: none has
        // been made after 1900 ms, and one exists after another 100 ms.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
    }

    @Test
    public void diedCameraServerRestartsTheCamera() {
        listen();
        Camera old = view.camera;
        // With error 100 and a reopen that works, the old camera is released, a new one starts
        // previewing on the same surface holder, and no error is reported.
        new QrScannerErrorCallback(view).onError(100, old);
        assertTrue(shadowOf(old).isReleased());
        assertNotSame(old, view.camera);
        assertTrue(shadowOf(view.camera).isPreviewing());
        assertSame(view.surfaceHolder, shadowOf(view.camera).getPreviewDisplay());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void failedRestartEvictionAndOtherErrors() {
        // A standalone view whose openCamera does nothing, so any restart leaves the view without
        // a camera.
        view = new QrScannerView(RuntimeEnvironment.getApplication()) {
            @Override
            public void openCamera() {
            }
        };
        listen();
        Camera camera = Camera.open();
        view.camera = camera;
        // Error 1 on its own keeps the camera and reports nothing. When error 100 is followed by a
        // failed restart, the camera is cleared and code 1 is reported.
        new QrScannerErrorCallback(view).onError(1, camera);
        assertSame(camera, view.camera);
        assertTrue(errors.isEmpty());
        new QrScannerErrorCallback(view).onError(100, camera);
        assertNull(view.camera);
        assertArrayEquals(new Object[] {1}, errors.toArray());
        camera = Camera.open();
        view.camera = camera;
        // Any other code, here 2, clears the camera without releasing it and reports that same
        // code.
        new QrScannerErrorCallback(view).onError(2, camera);
        assertNull(view.camera);
        assertFalse(shadowOf(camera).isReleased());
        assertArrayEquals(new Object[] {1, 2}, errors.toArray());
    }

    @Test
    public void overlayAnimationInvalidatesTheCentredSquare() {
        final int[] dirty = new int[4];
        QrScannerOverlay overlay = new QrScannerOverlay(RuntimeEnvironment.getApplication()) {
            @Override
            public void invalidate(int l, int t, int r, int b) {
                dirty[0] = l;
                dirty[1] = t;
                dirty[2] = r;
                dirty[3] = b;
            }
        };
        overlay.layout(0, 0, 1080, 1920);
        QrScannerOverlayAnimation animation = new QrScannerOverlayAnimation(overlay);
        animation.initialize(1080, 1920, 1080, 1920);
        animation.getTransformation(0, new Transformation());
        // In a 1080 by 1920 layout the dirty square has side 945 - 135 = 810, which is 0.75 ×
        // 1080. It is centred: (1080 - 810) / 2 = 135 horizontally and (1920 - 810) / 2 = 555
        // vertically. Asking for the transformation at time 0 is enough to trigger the invalidate.
        assertArrayEquals(new int[] {135, 555, 945, 1365}, dirty);
    }

    @Test
    public void educationAnimationRunsTheEducationViewToTheEnd() {
        // The education view's progress is already at its end value 1 once setup and the looper
        // drain have finished.
        assertEquals(1f, fragment.educationView.progress, 0f);
    }
}
