// Stand-in for the Play services maps LatLng: a latitude and longitude pair, Parcelable as a SafeParcel (2 latitude, 3 longitude).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache.LatLngCreator;
import app.cache.ParcelUtil;

public final class LatLng implements Parcelable {
    public final double latitude;
    public final double longitude;

    public static final Parcelable.Creator CREATOR = new LatLngCreator();

    public LatLng(double latitude, double longitude) {
        // Stored as given; Play services clamps latitude and wraps longitude into range.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelUtil.beginObject(out);
        ParcelUtil.writeDouble(out, 2, latitude);
        ParcelUtil.writeDouble(out, 3, longitude);
        ParcelUtil.endField(out, start);
    }
}
