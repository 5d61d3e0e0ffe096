// Stand-in for Play services' LatLngBounds: the two corners, as a SafeParcelable (2 south-west, 3 north-east).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache.LatLngBoundsCreator;
import app.cache.ParcelUtil;

public final class LatLngBounds implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LatLngBoundsCreator();

    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * No check here; Play services throws IllegalArgumentException when the southern latitude is
     * above the northern one.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        double lng = point.longitude;
        boolean inLng = southwest.longitude <= northeast.longitude
                ? southwest.longitude <= lng && lng <= northeast.longitude
                : southwest.longitude <= lng || lng <= northeast.longitude;
        return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude && inLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeParcelable(parcel, 2, southwest);
        ParcelUtil.writeParcelable(parcel, 3, northeast);
        ParcelUtil.endField(parcel, start);
    }
}
