/*
 * Receives a long timestamp for a frame.
 */
package app.cache;

public interface FrameListener {
    void onFrame(long timestamp);
}
