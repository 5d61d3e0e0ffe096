package app.cache;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperBinder {
    /**
     * The wrapper behind a binder of this process; null for no binder or one of another kind.
     */
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from another process has no local interface, so it gives null too.
        IInterface local = binder.queryLocalInterface(ObjectWrappers.DESCRIPTOR);
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : null;
    }
}
