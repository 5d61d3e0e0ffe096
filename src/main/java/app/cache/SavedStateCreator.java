/*
 * Parcelable creator that rebuilds DoodleSavedState from a Parcel and allocates typed arrays of
 * it.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DoodleSavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DoodleSavedState[size];
    }
}
