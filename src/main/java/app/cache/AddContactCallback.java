package app.cache;

/** Callback of the add-contact screen. */
public interface AddContactCallback {
}
