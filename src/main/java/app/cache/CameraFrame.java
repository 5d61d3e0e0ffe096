package app.cache;

/**
 * One camera frame for the scanner: the luminance bytes, one per pixel, and the frame's size.
 */
public class CameraFrame {
    /**
     * Holds width * height bytes; a 640x480 frame is 307200 bytes.
     */
    public byte[] data;
    public int width;
    public int height;
}
