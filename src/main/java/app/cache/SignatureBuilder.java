/*
 * Builder for Signature, started from the shared Signature.DEFAULT_INSTANCE.
 */
package app.cache;

/**
 * Builds a Signature.
 */
public class SignatureBuilder extends MessageBuilder2 {
    public SignatureBuilder() {
        super(Signature.DEFAULT_INSTANCE);
    }
}
