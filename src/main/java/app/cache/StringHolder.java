/*
 * Parcelable wrapper for one string, written through ParcelUtil as an object with the value in
 * field 2.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A string value (SafeParcelable, field 2).
 */
public final class StringHolder implements Parcelable {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObject goes to endField after the field is written, so
        // these three calls keep this order.
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeString(parcel, 2, value);
        ParcelUtil.endField(parcel, start);
    }
}
