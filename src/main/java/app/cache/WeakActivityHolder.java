/*
 * Wraps a WeakReference in a final field on a WeakRefHolderBase subclass.
 */
package app.cache;

import java.lang.ref.WeakReference;

public class WeakActivityHolder extends WeakRefHolderBase {

    public final WeakReference reference;

    public WeakActivityHolder(final WeakReference reference) {
        this.reference = reference;
    }

}
