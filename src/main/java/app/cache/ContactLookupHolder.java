package app.cache;

/** Hands a lookup result back to the loader that asked for it. */
public class ContactLookupHolder {

    /**
     * Untyped; nothing here checks what the callback is.
     */
    public final Object callback;

    public ContactLookupHolder(Object callback) {
        this.callback = callback;
    }
}
