/*
 * Rebuilds TimedEntries from a tagged-field parcel holding a long time value, an array of
 * ByteArrayWithId payloads, an int size and a boolean flag, keyed by field ids 2 to 5. Unknown ids
 * are skipped.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedEntriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean inlineInUpload = false;
        int payloadSize = 0;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        // A missing payload field leaves the array null rather than empty.
        ByteArrayWithId[] payloads = null;
        long timeMillis = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    timeMillis = ParcelUtil.readLong(parcel, header);
                    break;
                case 3:
                    // Each array element is decoded by ByteArrayWithId.CREATOR as its own nested
                    // object.
                    payloads = (ByteArrayWithId[])ParcelUtil.readTypedArray(parcel, header, ByteArrayWithId.CREATOR);
                    break;
                case 4:
                    payloadSize = ParcelUtil.readInt(parcel, header);
                    break;
                case 5:
                    inlineInUpload = ParcelUtil.readBoolean(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new TimedEntries(timeMillis, payloads, payloadSize, inlineInUpload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimedEntries[size];
    }
}
