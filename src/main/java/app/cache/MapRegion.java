/*
 * Describes a map's visible area as four corner points plus their bounds, and writes them into a
 * parcel as numbered fields. writeToParcel opens an object, writes each value under its field
 * number, then closes the object. The field numbers must match the ones the reading side expects.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The visible region of a map: its four corners and their bounds (SafeParcelable: 2-5 corners,
 * 6 bounds).
 */
public final class MapRegion implements Parcelable {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public MapRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to endField to close the object.
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeParcelable(parcel, 2, nearLeft);
        ParcelUtil.writeParcelable(parcel, 3, nearRight);
        ParcelUtil.writeParcelable(parcel, 4, farLeft);
        ParcelUtil.writeParcelable(parcel, 5, farRight);
        ParcelUtil.writeParcelable(parcel, 6, latLngBounds);
        ParcelUtil.endField(parcel, start);
    }
}
