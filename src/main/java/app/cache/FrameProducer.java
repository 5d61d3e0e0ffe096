package app.cache;

/**
 * A producer of camera frames.
 */
public interface FrameProducer {
}
