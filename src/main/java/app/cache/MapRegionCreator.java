/*
 * Rebuilds a MapRegion from a tagged-field parcel carrying four corner points and a bounds value.
 * Fields 2 to 5 are the near-left, near-right, far-left and far-right LatLng corners, and field 6
 * is a LatLngBounds. Each nested value is decoded by its own CREATOR, absent fields stay null, and
 * unrecognised ids are skipped.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declaration order here differs from field order. Only the constructor call at the end
        // fixes which value goes where.
        LatLngBounds latLngBounds = null;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        LatLng farRight = null;
        LatLng farLeft = null;
        LatLng nearRight = null;
        LatLng nearLeft = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    nearLeft = (LatLng)ParcelUtil.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    nearRight = (LatLng)ParcelUtil.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    farLeft = (LatLng)ParcelUtil.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    farRight = (LatLng)ParcelUtil.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = (LatLngBounds)ParcelUtil.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // Constructor order follows field ids 2 through 6, not the declaration order above.
        return new MapRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MapRegion[size];
    }
}
