/*
 * Rebuilds a ByteArrayWithId from a parcel of tagged fields. readHeader returns the end position
 * of the object. Each field's int header then selects an id string, a byte array or an int flag,
 * and fields with any other id are skipped.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayWithIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] value = null;
        int hasValue = 0;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        String id = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field. For example, a header of 65539 masks to 3,
            // which selects the byte array.
            switch (65535 & header) {
                case 2:
                    id = ParcelUtil.readString(parcel, header);
                    break;
                case 3:
                    value = ParcelUtil.readByteArray(parcel, header);
                    break;
                case 4:
                    hasValue = ParcelUtil.readInt(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // Fields absent from the parcel arrive as null id, null array and 0.
        return new ByteArrayWithId(id, value, hasValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayWithId[size];
    }
}
