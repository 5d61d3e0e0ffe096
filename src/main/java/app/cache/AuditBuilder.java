/*
 * Builds an Audit, starting from the shared Audit.DEFAULT_INSTANCE.
 */
package app.cache;

/**
 * Builds a Audit.
 */
public class AuditBuilder extends MessageBuilder2 {
    public AuditBuilder() {
        super(Audit.DEFAULT_INSTANCE);
    }
}
