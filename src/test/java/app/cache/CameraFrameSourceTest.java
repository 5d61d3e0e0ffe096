/*
 * Tests two camera frame paths under Robolectric. In the camera2 path, ImageReaderFrameSource
 * takes the current ImageFrame from a Camera2Controller's shared imageQueue and turns plane 0 into
 * a smaller CameraFrame, and onImageAvailable publishes reader images depending on the
 * controller's state and flags. In the legacy path, PreviewFrameQueue hands the preview buffer
 * back to the Camera and blocks until QrPreviewCallback delivers the next frame through a
 * PreviewHost. Blocking takeFrame calls run on a single-thread executor so the test thread can
 * feed frames, and each result is awaited for at most 5 seconds.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraFrameSourceTest {
    /**
     * One background thread runs the blocking takeFrame calls, while the test thread plays the
     * producer that wakes them.
     */
    private final ExecutorService taker = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        // shutdownNow interrupts a takeFrame still blocked after a failed assertion, so the thread
        // does not outlive the test.
        taker.shutdownNow();
    }

    // A camera2 image of one plane whose pixel at (x, y) is x + y (mod 256)
    static class PlaneImage extends Image {
        final int width;
        final int height;
        /**
         * close() sets this flag, and the first test reads it to show the frame source releases
         * the image after copying it.
         */
        boolean closed;

        PlaneImage(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getFormat() { return 0; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public long getTimestamp() { return 1; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        public void close() { closed = true; }

        public Plane[] getPlanes() {
            // The row stride is 16 bytes wider than a row, so a reader that ignored getRowStride
            // would land in padding. For the 1920-wide image, pixel (3, 3) sits at 3 * 1936 + 3 =
            // 5811.
            final int stride = width + 16;
            // Each getPlanes call builds a new buffer. Absolute puts leave its position at 0 and
            // the padding bytes at zero.
            final ByteBuffer buffer = ByteBuffer.allocate(stride * height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The byte cast wraps at 256, so pixel (200, 100) stores 300 - 256 = 44.
                    buffer.put(y * stride + x, (byte) (x + y));
                }
            }
            return new Plane[] {new Plane() {
                public int getRowStride() { return stride; }
                public int getPixelStride() { return 1; }
                public ByteBuffer getBuffer() { return buffer; }
            }};
        }
    }

    @Test
    public void imageReaderFrameIsPlaneZeroScaledToAtLeast640x480() throws Exception {
        Camera2Controller controller = new Camera2Controller();
        final ImageReaderFrameSource source = new ImageReaderFrameSource(controller);
        // The task is submitted before any image exists, so takeFrame has to wait on imageQueue
        // until it is notified.
        Future<CameraFrame> frame = taker.submit(source::takeFrame);
        PlaneImage image = new PlaneImage(1920, 1440);
        ImageFrame entry = new ImageFrame(controller.imageQueue);
        entry.image = image;
        // This mimics the producer: under the queue's monitor it sets current, takes a reference,
        // then notifies. That handshake is what takeFrame waits for.
        synchronized (controller.imageQueue) {
            controller.imageQueue.current = entry;
            entry.refCount++;
            controller.imageQueue.notify();
        }
        CameraFrame taken = frame.get(5, TimeUnit.SECONDS);
        // 3/8 of 1920x1440 is 720x540, the first eighth reaching 640x480
        assertEquals(720, taken.width);
        assertEquals(540, taken.height);
        assertEquals(720 * 540, taken.data.length);
        // Output (0, 0) comes from source (0, 0), whose value is 0.
        assertEquals(0, taken.data[0]);
        // Output (3, 3) holds 16, which matches source pixel (3 * 8 / 3, 3 * 8 / 3) = (8, 8),
        // whose value is 8 + 8.
        assertEquals(16, taken.data[3 * 720 + 3]);
        // After copying, the source closes the image and empties the current slot for the next
        // frame.
        assertTrue(image.closed);
        assertNull(controller.imageQueue.current);
    }

    @Test
    public void previewImageIsPublishedOnlyWhilePreviewingAndAccepted() throws Exception {
        Camera2Controller controller = new Camera2Controller();
        ImageReaderFrameSource source = new ImageReaderFrameSource(controller);
        ImageReader reader = ImageReader.newInstance(64, 48, PixelFormat.RGBA_8888, 4);
        // With state 1, onImageAvailable publishes the image to imageQueue.
        controller.state.set(1);
        // post puts one frame in the reader so onImageAvailable has an image to handle.
        post(reader);
        source.onImageAvailable(reader);
        ImageFrame current = controller.imageQueue.current;
        // The published frame starts with one reference.
        assertEquals(1, current.refCount);
        // a second image while one is current is queued, then pruned as nobody holds it
        post(reader);
        source.onImageAvailable(reader);
        assertSame(current, controller.imageQueue.current);
        // Clearing current by hand lets the next steps show whether a new image gets published.
        controller.imageQueue.current = null;
        // While the preview is paused, no image becomes current.
        controller.previewPaused = true;
        post(reader);
        source.onImageAvailable(reader);
        assertNull(controller.imageQueue.current);
        controller.previewPaused = false;
        // When the queue is not accepting, no image becomes current either.
        controller.imageQueue.accepting = false;
        post(reader);
        source.onImageAvailable(reader);
        assertNull(controller.imageQueue.current);
        // State 2 sends the image to capturedImage instead, and the state drops back to 1.
        controller.state.set(2);
        post(reader);
        source.onImageAvailable(reader);
        assertTrue(controller.capturedImage != null);
        assertEquals(1, controller.state.get());
    }

    /**
     * Locking and posting an empty canvas queues one frame on the reader's surface without drawing
     * anything.
     */
    private static void post(ImageReader reader) {
        Canvas canvas = reader.getSurface().lockCanvas(null);
        reader.getSurface().unlockCanvasAndPost(canvas);
    }

    @Test
    public void previewFrameQueueGivesTheBufferBackAndWaitsForTheNextFrame() throws Exception {
        LegacyCameraController controller = new LegacyCameraController();
        // Robolectric's Camera shadow records the callback buffers handed back, and the assertions
        // read that list.
        controller.cameraDevice = Camera.open();
        controller.previewBuffer = new byte[16];
        final PreviewFrameQueue queue = new PreviewFrameQueue(controller);
        // takeFrame begins by clearing frame.data, so a non-null value here lets waitUntilTaking
        // see when the call has started.
        queue.frame.data = controller.previewBuffer;
        PreviewHost host = new PreviewHost(new Handler(Looper.getMainLooper()), queue);
        Future<CameraFrame> frame = taker.submit(queue::takeFrame);
        waitUntilTaking(queue);
        assertTrue(!frame.isDone());
        // Before blocking, takeFrame returned the old preview buffer to the camera as a callback
        // buffer.
        assertSame(controller.previewBuffer, shadowOf(controller.cameraDevice).getAddedCallbackBuffers().get(0));
        byte[] next = {1, 2, 3};
        new QrPreviewCallback(host).onPreviewFrame(next, controller.cameraDevice);
        // Draining the main looper runs the work the callback posted to the host's Handler, which
        // is what wakes takeFrame.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(next, frame.get(5, TimeUnit.SECONDS).data);
        // a stopped camera gets no buffer back
        controller.stopped = true;
        queue.frame.data = controller.previewBuffer;
        frame = taker.submit(queue::takeFrame);
        waitUntilTaking(queue);
        // The count is still one, so with stopped set the second takeFrame returned no buffer.
        assertEquals(1, shadowOf(controller.cameraDevice).getAddedCallbackBuffers().size());
        new QrPreviewCallback(host).onPreviewFrame(next, controller.cameraDevice);
        shadowOf(Looper.getMainLooper()).idle();
        // The call still has to finish: a stopped camera's takeFrame is woken by the next frame
        // all the same.
        frame.get(5, TimeUnit.SECONDS);
    }

    // takeFrame clears the frame when it starts, then waits holding nothing until the next frame
    private static void waitUntilTaking(PreviewFrameQueue queue) throws InterruptedException {
        // This polls every 10 ms, up to 500 times (about 5 s), for takeFrame to clear frame.data.
        for (int i = 0; i < 500 && queue.frame.data != null; i++) {
            Thread.sleep(10);
        }
        // Clearing happens before the wait begins, so the extra 50 ms gives the task time to reach
        // the wait. This is a timing margin rather than a guarantee.
        Thread.sleep(50);
    }
}
