package app.cache;

/**
 * Hands one preview frame to the frame queue and wakes the taker waiting for it.
 */
public class QrPreviewFrameRunnable implements Runnable {
    private final QrPreviewCallback callback;
    private final byte[] data;

    public QrPreviewFrameRunnable(QrPreviewCallback callback, byte[] data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        PreviewFrameQueue queue = callback.host.frameQueue;
        // The frame is set under the queue's monitor, so the taker woken by notifyAll reads the
        // new data.
        synchronized (queue) {
            queue.frame.data = data;
            queue.notifyAll();
        }
    }
}
