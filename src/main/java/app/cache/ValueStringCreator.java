/*
 * Rebuilds a ValueString from a tagged-field parcel whose only known field, id 2, is the string
 * value. Other ids are skipped, and a missing value stays null.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value = null;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    value = ParcelUtil.readString(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading ended at the object's end position before the result is built.
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new ValueString(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValueString[size];
    }
}
