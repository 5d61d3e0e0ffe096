package app.cache;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A marker icon, held as the wrapped remote bitmap descriptor.
 */
public final class IconDescriptor {
    /**
     * The wrapper is kept as is, and this class never unwraps it.
     */
    public final IObjectWrapper remoteObject;

    public IconDescriptor(IObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }
}
