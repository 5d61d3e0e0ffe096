/*
 * Parcelable holder of a string id, a byte array and an int, written as one object whose fields
 * are numbered 2, 3 and 4 between ParcelUtil's begin and end calls.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bytes under an id, with an int (SafeParcelable: 2 id, 3 bytes, 4 int).
 */
public final class ByteArrayWithId implements Parcelable {
    /**
     * ByteArrayWithIdCreator does the reading, so it has to read the same field numbers written
     * below.
     */
    public static final Parcelable.Creator CREATOR = new ByteArrayWithIdCreator();

    public final String id;
    public final byte[] value;
    public final int hasValue;

    public ByteArrayWithId(String id, byte[] value, int hasValue) {
        this.id = id;
        this.value = value;
        this.hasValue = hasValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeString(parcel, 2, id);
        ParcelUtil.writeByteArray(parcel, 3, value);
        ParcelUtil.writeInt(parcel, 4, hasValue);
        // Hands back the start position from beginObject, closing the object around the three
        // fields.
        ParcelUtil.endField(parcel, start);
    }
}
