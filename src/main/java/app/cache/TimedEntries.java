/*
 * Holds a time, id-tagged byte payloads, a payload size and an inline flag. writeToParcel writes
 * them to a Parcel as one object with numbered fields through ParcelUtil.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entries taken at one time (SafeParcelable: 2 time, 3 entries, 4 payload size, 5 inline flag).
 */
public final class TimedEntries implements Parcelable {
    public final long timeMillis;
    public final ByteArrayWithId[] payloads;
    public final int payloadSize;
    public final boolean inlineInUpload;

    public TimedEntries(long timeMillis, ByteArrayWithId[] payloads, int payloadSize, boolean inlineInUpload) {
        this.timeMillis = timeMillis;
        this.payloads = payloads;
        this.payloadSize = payloadSize;
        this.inlineInUpload = inlineInUpload;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that endField needs to close the object. All
        // fields must be written between these two calls.
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeLong(parcel, 2, timeMillis);
        ParcelUtil.writeTypedArray(parcel, 3, payloads);
        ParcelUtil.writeInt(parcel, 4, payloadSize);
        ParcelUtil.writeBoolean(parcel, 5, inlineInUpload);
        ParcelUtil.endField(parcel, start);
    }
}
