/*
 * Builder whose prototype is the shared default Checksum instance.
 */
package app.cache;

/**
 * Builds a Checksum.
 */
public class ChecksumBuilder extends MessageBuilder2 {
    public ChecksumBuilder() {
        super(Checksum.DEFAULT_INSTANCE);
    }
}
