package app.cache;

/**
 * A pending code request; the connection answers it with a ContactQrStatusRunnable.
 */
public class ContactQrStateHolder {
    /**
     * Untyped; nothing here checks what kind of callback it is.
     */
    public final Object callback;

    public ContactQrStateHolder(Object callback) {
        this.callback = callback;
    }
}
