package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds CallParticipantParcelable objects from a parcel and allocates
 * typed arrays of them.
 */
public final class StateParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CallParticipantParcelable(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CallParticipantParcelable[size];
    }
}
