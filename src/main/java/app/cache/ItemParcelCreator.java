/*
 * Parcelable creator that rebuilds ItemParcelable objects from a parcel and allocates typed arrays
 * of them.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ItemParcelable(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ItemParcelable[size];
    }
}
