// Stand-in for Play services' IObjectWrapper: an object passed through a binder call.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
