/*
 * Holds one FrameProducer in a public final field for FrameProducerHolder callers.
 */
package app.cache;

public class FrameSourceWrapper implements FrameProducerHolder {
    public final FrameProducer source;

    public FrameSourceWrapper(FrameProducer source) {
        this.source = source;
    }
}
