package app.cache;

/**
 * Holds the provider that builds the startup log message.
 */
public class BackgroundBase {
    public final Object provider;

    public BackgroundBase(Object provider) {
        // Any object is accepted; its type is not checked.
        this.provider = provider;
    }
}
