/*
 * Writes one name to a Parcel as a SafeParcel object holding it as field 2.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name (SafeParcelable, field 2).
 */
public final class NameString implements Parcelable {
    public final String name;

    public NameString(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // endField patches the object's size once the name is written; a null name leaves an empty
        // object.
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeString(parcel, 2, name);
        ParcelUtil.endField(parcel, start);
    }
}
