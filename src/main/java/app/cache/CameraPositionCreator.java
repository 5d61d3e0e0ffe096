/*
 * Rebuilds a CameraPosition from a tagged-field parcel, reading fields until the end position
 * returned by readHeader and then building the result from a target and three floats. Fields
 * missing from the parcel keep their defaults: a null target and zero zoom, tilt and bearing.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float zoom = 0.0f;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        float bearing = 0.0f;
        float tilt = 0.0f;
        LatLng target = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    target = (LatLng)ParcelUtil.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    // The 4 is the byte width of the float read next, so the field's size is
                    // checked against it before reading.
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    zoom = parcel.readFloat();
                    break;
                case 4:
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    tilt = parcel.readFloat();
                    break;
                case 5:
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    bearing = parcel.readFloat();
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Closes the object at its end position. A repeated field id simply overwrites the earlier
        // value, so the last one wins.
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
