// Stand-in for Play services' CameraPosition: target, zoom, tilt and bearing, as a SafeParcelable (fields 2 to 5).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache.CameraPositionCreator;
import app.cache.ParcelUtil;

public final class CameraPosition implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CameraPositionCreator();

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Unchecked here; Play services rejects a null target or tilt outside 0 to 90 and wraps
     * bearing into [0, 360).
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeParcelable(parcel, 2, target);
        ParcelUtil.writeFloat(parcel, 3, zoom);
        ParcelUtil.writeFloat(parcel, 4, tilt);
        ParcelUtil.writeFloat(parcel, 5, bearing);
        ParcelUtil.endField(parcel, start);
    }
}
