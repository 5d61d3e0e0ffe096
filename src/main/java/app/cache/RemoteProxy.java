/*
 * Wraps a binder with its interface descriptor. A caller gets a request from obtainRequest, fills
 * it, then passes it to one of the transact methods. Those methods recycle the request in every
 * case, so the caller must not touch it again, and a returned reply is the caller's to recycle.
 */
package app.cache;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: requests carry the interface token, and a reply is read only
 * after its exception header.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        // The token lets the remote side check that the request is meant for this descriptor.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote, so a failed call reaches the caller as
            // an exception and its reply is recycled here instead of being returned.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void transactAndDiscardReply(int code, Parcel data) throws RemoteException {
        transactAndReadReply(code, data).recycle();
    }
}
