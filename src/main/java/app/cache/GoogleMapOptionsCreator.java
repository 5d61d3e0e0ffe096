/*
 * Rebuilds GoogleMapOptions from a tagged-field parcel holding twelve byte flags, a map type, a
 * camera position, two nullable floats and a bounds value. Each field's header picks its target
 * variable by its low 16 bits. Nested CameraPosition and LatLngBounds values are decoded by their
 * own CREATORs, and anything unrecognised is skipped. Once the object's end position is reached,
 * all seventeen values go to the constructor in one call, so the argument order there must match
 * the constructor's parameter order.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        LatLngBounds latLngBounds = null;
        CameraPosition camera = null;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        // Every byte flag starts at -1 rather than 0. A flag absent from the parcel therefore
        // reaches the constructor as -1, distinct from a sent 0.
        byte zOrderOnTop = (byte) -1;
        byte useViewLifecycleInFragment = (byte) -1;
        byte controlsEnabled = (byte) -1;
        byte compassEnabled = (byte) -1;
        byte rotateGesturesEnabled = (byte) -1;
        byte tiltGesturesEnabled = (byte) -1;
        byte zoomControlsEnabled = (byte) -1;
        byte zoomGesturesEnabled = (byte) -1;
        byte scrollGesturesEnabled = (byte) -1;
        byte zoomGesturesEnabled2 = (byte) -1;
        byte mapToolbarEnabled = (byte) -1;
        byte ambientEnabled = (byte) -1;
        int mapType = 0;
        // f and maxZoom stay null unless their field is present with a nonzero size.
        Float f = null;
        Float maxZoom = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            // size is declared once here and reused by both nullable-float cases, 16 and 17.
            int size;
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    zOrderOnTop = ParcelUtil.readByte(parcel, header);
                    break;
                case 3:
                    useViewLifecycleInFragment = ParcelUtil.readByte(parcel, header);
                    break;
                case 4:
                    mapType = ParcelUtil.readInt(parcel, header);
                    break;
                case 5:
                    camera = (CameraPosition)ParcelUtil.readParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    controlsEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                case 7:
                    compassEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                case 8:
                    rotateGesturesEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                case 9:
                    tiltGesturesEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                case 10:
                    zoomControlsEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                case 11:
                    zoomGesturesEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                case 12:
                    scrollGesturesEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                // No case handles id 13, so a field with that id goes to the default branch and is
                // skipped.
                case 14:
                    zoomGesturesEnabled2 = ParcelUtil.readByte(parcel, header);
                    break;
                case 15:
                    mapToolbarEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                case 16:
                    // This is a nullable float. A size of 0 means the sender wrote no value, so f
                    // becomes null. Otherwise the size must fit a 4-byte float before the float is
                    // read.
                    size = ParcelUtil.readSize(parcel, header);
                    if (size != 0) {
                        ParcelUtil.checkNullableFixedSize(parcel, size, 4);
                        f = Float.valueOf(parcel.readFloat());
                        break;
                    }
                    // This resets f to null even if an earlier field 16 set a value, so the last
                    // occurrence in the parcel wins.
                    f = null;
                    break;
                case 17:
                    // This follows the same nullable-float rule as field 16, here for maxZoom.
                    size = ParcelUtil.readSize(parcel, header);
                    if (size != 0) {
                        ParcelUtil.checkNullableFixedSize(parcel, size, 4);
                        maxZoom = Float.valueOf(parcel.readFloat());
                        break;
                    }
                    maxZoom = null;
                    break;
                case 18:
                    latLngBounds = (LatLngBounds)ParcelUtil.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    ambientEnabled = ParcelUtil.readByte(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new GoogleMapOptions(zOrderOnTop, useViewLifecycleInFragment, mapType, camera, controlsEnabled, compassEnabled, rotateGesturesEnabled, tiltGesturesEnabled, zoomControlsEnabled, zoomGesturesEnabled, scrollGesturesEnabled, zoomGesturesEnabled2, mapToolbarEnabled, f, maxZoom, latLngBounds, ambientEnabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }
}
