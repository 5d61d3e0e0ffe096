/*
 * Rebuilds a FlagPair of an int id and a boolean from a tagged-field parcel. Field 2 is the id and
 * field 3 the boolean; any other id is skipped, and missing fields leave 0 and false.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean value = false;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        int flagId = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    flagId = ParcelUtil.readInt(parcel, header);
                    break;
                case 3:
                    value = ParcelUtil.readBoolean(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading ended at the object's end position before the result is built.
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new FlagPair(flagId, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagPair[size];
    }
}
