/*
 * Rebuilds a FileDataParcel from a tagged-field parcel holding a package name, a DataHolder, a
 * ParcelFileDescriptor, a long size and a byte array, each chosen by the low 16 bits of its field
 * header. The nested DataHolder and descriptor are built by their own CREATORs through
 * readParcelable. Fields absent from the parcel stay null, and size stays 0.
 */
package app.cache;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class FileDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long size = 0;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        byte[] headers = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        DataHolder postedDataHolder = null;
        String packageName = null;
        // The loop stops at this object's end position, so data that follows it in the same parcel
        // is not consumed.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    packageName = ParcelUtil.readString(parcel, header);
                    break;
                case 3:
                    postedDataHolder = (DataHolder)ParcelUtil.readParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                case 4:
                    parcelFileDescriptor = (ParcelFileDescriptor)ParcelUtil.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    size = ParcelUtil.readLong(parcel, header);
                    break;
                case 6:
                    headers = ParcelUtil.readByteArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still decodes.
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new FileDataParcel(packageName, postedDataHolder, parcelFileDescriptor, size, headers);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FileDataParcel[size];
    }
}
