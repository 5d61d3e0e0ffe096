/*
 * A builder whose base message is the shared Header.DEFAULT_INSTANCE.
 */
package app.cache;

/**
 * Builds a Header.
 */
public class HeaderBuilder extends MessageBuilder2 {
    public HeaderBuilder() {
        super(Header.DEFAULT_INSTANCE);
    }
}
