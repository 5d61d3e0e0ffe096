/*
 * Wraps a RemoteException in an unchecked exception for failed binder calls.
 */
package app.cache;

import android.os.RemoteException;

public final class MapRemoteException extends RuntimeException {
    public MapRemoteException(RemoteException remoteException) {
        super(remoteException);
    }
}
