/*
 * Carries an immutable flag id and boolean value across a Parcel; writeToParcel opens an object,
 * writes the two numbered fields, then closes the object with the start position that beginObject
 * returned.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A flag id and its value (SafeParcelable: 2 int, 3 boolean).
 */
public final class FlagPair implements Parcelable {
    public final int flagId;
    public final boolean value;

    public FlagPair(int flagId, boolean value) {
        this.flagId = flagId;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeInt(parcel, 2, flagId);
        ParcelUtil.writeBoolean(parcel, 3, value);
        ParcelUtil.endField(parcel, start);
    }
}
