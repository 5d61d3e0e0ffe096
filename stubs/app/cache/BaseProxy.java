// Stand-in for the Play-services binder proxy base: without a remote service every call fails.
package app.cache;

import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy {
    public final String descriptor;

    public BaseProxy(String descriptor) {
        this.descriptor = descriptor;
    }

    public Parcel transact(int code, Parcel request) throws RemoteException {
        request.recycle();
        throw new RemoteException("no advertising-id service");
    }
}
