/*
 * Builder whose starting message is Quota's shared default instance, passed up to MessageBuilder2.
 */
package app.cache;

/**
 * Builds a Quota.
 */
public class QuotaBuilder extends MessageBuilder2 {
    public QuotaBuilder() {
        super(Quota.DEFAULT_INSTANCE);
    }
}
