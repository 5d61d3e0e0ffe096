package app.cache;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Wraps a local object as a binder, so it can be passed through a binder call in this process and
 * unwrapped on the other side.
 */
public final class ObjectWrappers extends Binder implements IObjectWrapper {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object wrapped;

    public ObjectWrappers(Object wrapped) {
        this.wrapped = wrapped;
        // Lets queryLocalInterface with DESCRIPTOR return this object within this process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrappers) {
            return ((ObjectWrappers) wrapper).wrapped;
        }
        if (wrapper == null) {
            return null;
        }
        // Any other IObjectWrapper, such as a proxy, has no local object to hand back.
        throw new IllegalArgumentException("Not a local object wrapper");
    }
}
