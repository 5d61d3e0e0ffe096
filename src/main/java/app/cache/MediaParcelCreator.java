/*
 * Parcelable creator that rebuilds CallParticipantBase objects from a parcel and allocates typed
 * arrays of them.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CallParticipantBase(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CallParticipantBase[size];
    }
}
