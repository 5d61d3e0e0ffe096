/*
 * Rebuilds a MarkerParams from a tagged-field parcel holding a position, title, snippet, an icon
 * binder, anchor and info-window anchor coordinates, three booleans, rotation, alpha and z-index.
 * Fields 2 to 15 each map to one variable by the low 16 bits of their header. Float fields are
 * size-checked against 4 bytes before reading, and unknown ids are skipped. The fourteen values
 * are then passed to the constructor in field-id order.
 */
package app.cache;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        LatLng position = null;
        // Defaults for absent fields are alpha 1.0 and infoWindowAnchorU 0.5. Every other float
        // starts at 0, the booleans at false and the references at null.
        float alpha = 1.0f;
        float zIndex = 0.0f;
        boolean visible = false;
        boolean draggable = false;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        String snippet = null;
        IBinder icon = null;
        float rotation = 0.0f;
        float infoWindowAnchorV = 0.0f;
        float infoWindowAnchorU = 0.5f;
        boolean flat = false;
        float anchorV = 0.0f;
        String title = null;
        float anchorU = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    position = (LatLng)ParcelUtil.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    title = ParcelUtil.readString(parcel, header);
                    break;
                case 4:
                    snippet = ParcelUtil.readString(parcel, header);
                    break;
                case 5:
                    // The icon stays a raw IBinder; nothing in this method wraps or resolves it.
                    icon = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 6:
                    // Each float field must be exactly the 4-byte width of the float read next.
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    anchorU = parcel.readFloat();
                    break;
                case 7:
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    anchorV = parcel.readFloat();
                    break;
                case 8:
                    draggable = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 9:
                    visible = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 10:
                    flat = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 11:
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    rotation = parcel.readFloat();
                    break;
                case 12:
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    infoWindowAnchorU = parcel.readFloat();
                    break;
                case 13:
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    infoWindowAnchorV = parcel.readFloat();
                    break;
                case 14:
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    alpha = parcel.readFloat();
                    break;
                case 15:
                    ParcelUtil.checkFieldSize(parcel, header, 4);
                    zIndex = parcel.readFloat();
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the object's end position before the result is
        // constructed.
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new MarkerParams(position, title, snippet, icon, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MarkerParams[size];
    }
}
