/*
 * Controls a marker that lives in another process through its MarkerDelegate, which each method
 * casts to MarkerProxy and uses as a RemoteProxy. A call obtains a request parcel from the proxy
 * and writes its arguments. It then sends the request with transactAndReadReply when a value comes
 * back, or transactAndDiscardReply otherwise, and a returned reply is read and then recycled.
 * Every RemoteException is rethrown as the unchecked MapRemoteException, so callers, including
 * equals and hashCode, can fail at runtime without declaring it.
 */
package app.cache;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

// Each call is a binder transaction on the remote marker; the first argument is the transaction code.
public final class Marker3 {
    /**
     * The delegate is checked non-null at construction and must be a MarkerProxy at runtime, or
     * each method's cast throws ClassCastException.
     */
    public final MarkerDelegate delegate;

    public Marker3(MarkerDelegate markerProxy) {
        Assertions.checkNotNull(markerProxy);
        delegate = markerProxy;
    }

    /**
     * The reply is decoded with LatLng.CREATOR and is recycled only after the LatLng has been
     * built from it.
     */
    public final LatLng getPosition() {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel reply = proxy.transactAndReadReply(4, proxy.obtainRequest());
            LatLng position = (LatLng)ParcelCodecs.createParcelable(reply, LatLng.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final Object getTag() {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel reply = proxy.transactAndReadReply(30, proxy.obtainRequest());
            // The binder is turned into a wrapper before the reply is recycled. Unwrapping then
            // works on that wrapper, not on the parcel.
            IObjectWrapper tagObjectWrapper = ObjectWrapperBinder.asInterface(reply.readStrongBinder());
            reply.recycle();
            return ObjectWrappers.unwrap(tagObjectWrapper);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    /**
     * The id comes back as a plain string read from the reply.
     */
    public final String getId() {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel reply = proxy.transactAndReadReply(2, proxy.obtainRequest());
            String id = reply.readString();
            reply.recycle();
            return id;
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final void hideInfoWindow() {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            proxy.transactAndDiscardReply(12, proxy.obtainRequest());
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final void showInfoWindow() {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            proxy.transactAndDiscardReply(11, proxy.obtainRequest());
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel data = proxy.obtainRequest();
            data.writeFloat(zIndex);
            proxy.transactAndDiscardReply(27, data);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    /**
     * A null icon sends a null wrapper; otherwise the icon's remoteObject is written.
     */
    public final void setIcon(IconDescriptor icon) {
        try {
            IObjectWrapper ibd = null;
            if (icon != null) {
                ibd = icon.remoteObject;
            }
            RemoteProxy markerProxy = (MarkerProxy)delegate;
            Parcel data = markerProxy.obtainRequest();
            ParcelCodecs.writeStrongInterface(data, ibd);
            markerProxy.transactAndDiscardReply(18, data);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    /**
     * A null position is rejected before any request parcel is obtained, so no transaction is sent
     * for it.
     */
    public final void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel data = proxy.obtainRequest();
            ParcelCodecs.writeParcelable(data, position);
            proxy.transactAndDiscardReply(3, data);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    /**
     * The tag is wrapped locally and sent as a binder interface. getTag reverses this with
     * ObjectWrappers.unwrap.
     */
    public final void setTag(Object object) {
        try {
            ObjectWrappers wrapper = new ObjectWrappers(object);
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel data = proxy.obtainRequest();
            ParcelCodecs.writeStrongInterface(data, wrapper);
            proxy.transactAndDiscardReply(29, data);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final void setTitle(String title) {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel data = proxy.obtainRequest();
            data.writeString(title);
            proxy.transactAndDiscardReply(5, data);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final void setVisible(boolean visible) {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel data = proxy.obtainRequest();
            // Booleans travel as ints, 1 for true and 0 for false. isVisible treats any nonzero
            // reply as true.
            data.writeInt(visible ? 1 : 0);
            proxy.transactAndDiscardReply(14, data);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final boolean isVisible() {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel reply = proxy.transactAndReadReply(15, proxy.obtainRequest());
            boolean visible = reply.readInt() != 0;
            reply.recycle();
            return visible;
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    /**
     * Equality is decided remotely: the other marker's delegate is sent with code 16, and a
     * nonzero reply means equal. Any object that is not a Marker3, including null, is unequal
     * without a transaction.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Marker3)) {
            return false;
        }
        try {
            MarkerDelegate otherDelegate = ((Marker3)other).delegate;
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel data = proxy.obtainRequest();
            ParcelCodecs.writeStrongInterface(data, otherDelegate);
            Parcel reply = proxy.transactAndReadReply(16, data);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    /**
     * The hash is computed remotely, costs a binder call on every use, and can throw
     * MapRemoteException. This matters when markers are keys in hash-based collections.
     */
    @Override
    public final int hashCode() {
        try {
            RemoteProxy proxy = (MarkerProxy)delegate;
            Parcel reply = proxy.transactAndReadReply(17, proxy.obtainRequest());
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }
}
