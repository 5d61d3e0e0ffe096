/*
 * Wraps a remote binder as a marker delegate, giving the base class its interface descriptor.
 */
package app.cache;

import android.os.IBinder;

public class MarkerProxy extends RemoteProxy implements MarkerDelegate {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
