/*
 * Rebuilds a LatLngBounds from a tagged-field parcel whose field 2 is the southwest corner and
 * field 3 the northeast corner, each decoded by LatLng.CREATOR.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both corners stay null when their fields are missing and are passed to the constructor
        // as null.
        LatLng southwest = null;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        LatLng northeast = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    southwest = (LatLng)ParcelUtil.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    northeast = (LatLng)ParcelUtil.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // Argument order is southwest then northeast, matching field ids 2 and 3.
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
