/*
 * Hands camera frames from an ImageReader to a consumer thread, one at a time. The reader callback
 * files each new image into the camera's ImageFrameQueue, keyed by timestamp, and publishes it as
 * the queue's current frame only when no frame is already current. takeFrame blocks on that queue
 * until a frame is current, then scales the image's first plane into a reused buffer. It then
 * releases the frame and clears the slot so the next image can be published. Both sides lock the
 * queue object for every read and write of queue.current.
 */
package app.cache;

import android.media.Image;
import android.media.ImageReader;

import com.whatsapp.VideoFrameConverter;

import java.nio.ByteBuffer;

public class ImageReaderFrameSource implements FrameSource, ImageReader.OnImageAvailableListener {
    /**
     * Reused between calls and replaced only when the scaled size changes; frame.data wraps its
     * backing array.
     */
    public ByteBuffer frameBuffer;
    public final Camera2Controller camera;
    public final CameraFrame frame;

    public ImageReaderFrameSource(Camera2Controller camera) {
        this.camera = camera;
        this.frame = new CameraFrame();
    }

    @Override
    public CameraFrame takeFrame() throws InterruptedException {
        ImageFrameQueue queue = this.camera.imageQueue;
        ImageFrame current;
        synchronized (queue) {
            // The loop guards against spurious wakeups; it exits only once onImageAvailable has
            // published a frame.
            while ((current = queue.current) == null) {
                try {
                    queue.wait();
                } catch (InterruptedException e) {
                    // On interrupt, any frame published meanwhile is released and cleared, so it
                    // is not left holding the slot.
                    ImageFrame pending = queue.current;
                    if (pending != null) {
                        pending.release();
                    }
                    queue.current = null;
                    throw e;
                }
            }
        }
        Image image = current.image;
        int width = image.getWidth();
        int height = image.getHeight();
        // If SCALE_FACTORS is empty, these defaults give the buffer size.
        int scaledWidth = 640;
        int scaledHeight = 480;
        // Use the first scale factor (in eighths) that yields at least 640x480
        int[] scaleFactors = Camera2Controller.SCALE_FACTORS;
        int length = scaleFactors.length;
        int index = 0;
        // If no factor reaches 640x480, the size from the last factor is kept. For example, a
        // factor of 4 on a 1920x1080 image gives (4*1920)>>3 = 960 by (4*1080)>>3 = 540.
        while (true) {
            if (index >= length) {
                break;
            }
            int factor = scaleFactors[index];
            scaledWidth = (factor * width) >> 3;
            scaledHeight = (factor * height) >> 3;
            if (scaledWidth >= 640 && scaledHeight >= 480) {
                break;
            }
            index++;
        }
        // One byte per pixel, matching the single plane that is scaled below.
        int capacity = scaledWidth * scaledHeight;
        ByteBuffer byteBuffer = this.frameBuffer;
        if (byteBuffer == null || byteBuffer.capacity() != capacity) {
            ByteBuffer allocated = ByteBuffer.allocate(capacity);
            this.frameBuffer = allocated;
            this.frame.data = allocated.array();
            this.frame.width = scaledWidth;
            this.frame.height = scaledHeight;
        }
        Image.Plane plane = image.getPlanes()[0];
        VideoFrameConverter.scalePlane(plane.getBuffer(), plane.getRowStride(), width, height, this.frameBuffer, scaledWidth, scaledWidth, scaledHeight);
        // Clearing current after the copy lets the callback publish the next image; frame.data
        // stays valid until the following call overwrites it.
        ImageFrameQueue doneQueue = this.camera.imageQueue;
        synchronized (doneQueue) {
            ImageFrame done = doneQueue.current;
            if (done != null) {
                done.release();
            }
            doneQueue.current = null;
        }
        return this.frame;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public void onImageAvailable(ImageReader imageReader) {
        boolean queued;
        // Locks the camera so that reading its state and choosing the capture or preview path
        // happen together.
        synchronized (this.camera) {
            Image image = imageReader.acquireLatestImage();
            if (image != null) {
                int state = this.camera.state.get();
                // Capture takes priority, and onCaptureImage receives the image.
                if (this.camera.isCapturing(state, true)) {
                    this.camera.onCaptureImage(image);
                } else if (state == 1) {
                    ImageFrameQueue queue = this.camera.imageQueue;
                    Long timestamp = Long.valueOf(image.getTimestamp());
                    boolean publish = !this.camera.previewPaused;
                    synchronized (queue) {
                        if (queue.accepting) {
                            // An existing entry with the same timestamp is reused and gets the
                            // newer image.
                            ImageFrame entry = queue.frames.get(timestamp);
                            if (entry == null) {
                                entry = new ImageFrame(queue.owner);
                                queue.frames.put(timestamp, entry);
                            }
                            entry.image = image;
                            if (publish) {
                                synchronized (queue) {
                                    // A frame that is still current is never replaced; refCount is
                                    // incremented before notify wakes a thread blocked in
                                    // takeFrame.
                                    if (queue.current == null) {
                                        queue.current = entry;
                                        entry.refCount++;
                                        queue.notify();
                                    }
                                }
                            }
                            // Entries are pruned after every insert.
                            queue.prune();
                            queued = true;
                        } else {
                            queued = false;
                        }
                    }
                    // If the queue was not accepting, the image is closed so the ImageReader gets
                    // its buffer back.
                    if (!queued) {
                        image.close();
                    }
                } else {
                    image.close();
                }
            }
        }
    }
}
