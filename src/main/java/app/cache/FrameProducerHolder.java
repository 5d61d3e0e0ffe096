package app.cache;

/**
 * Holds a frame producer.
 */
public interface FrameProducerHolder {
}
