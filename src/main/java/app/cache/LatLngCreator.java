/*
 * Rebuilds a LatLng from a tagged-field parcel holding latitude as field 2 and longitude as field
 * 3, both doubles.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        // A missing coordinate stays 0.0, so an object with no known fields yields the point 0, 0.
        double longitude = 0.0;
        double latitude = 0.0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    // 8 is the byte width of the double read next, and the field's size is checked
                    // against it first.
                    ParcelUtil.checkFieldSize(parcel, header, 8);
                    latitude = parcel.readDouble();
                    break;
                case 3:
                    ParcelUtil.checkFieldSize(parcel, header, 8);
                    longitude = parcel.readDouble();
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // Latitude is passed first even though longitude is declared first above.
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
