// Stand-in for Play services' GoogleMapOptions: the options a map is made with, as read by GoogleMapOptionsCreator.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptions {
    public final byte zOrderOnTop;
    public final byte useViewLifecycleInFragment;
    public final int mapType;
    public final CameraPosition camera;
    public final byte controlsEnabled;
    public final byte compassEnabled;
    public final byte rotateGesturesEnabled;
    public final byte tiltGesturesEnabled;
    public final byte zoomControlsEnabled;
    public final byte zoomGesturesEnabled;
    public final byte scrollGesturesEnabled;
    public final byte zoomGesturesEnabled2;
    public final byte mapToolbarEnabled;
    public final Float minZoomPreference;
    public final Float maxZoomPreference;
    public final LatLngBounds latLngBounds;
    public final byte ambientEnabled;

    /**
     * Takes every option at once as raw bytes; Play services builds options with a no-argument
     * constructor and setters and parcels them as a SafeParcelable, which this class is not.
     */
    public GoogleMapOptions(byte zOrderOnTop, byte useViewLifecycleInFragment, int mapType, CameraPosition camera, byte controlsEnabled, byte compassEnabled, byte rotateGesturesEnabled, byte tiltGesturesEnabled, byte zoomControlsEnabled, byte zoomGesturesEnabled, byte scrollGesturesEnabled, byte zoomGesturesEnabled2, byte mapToolbarEnabled, Float minZoomPreference, Float maxZoomPreference, LatLngBounds latLngBounds, byte ambientEnabled) {
        this.zOrderOnTop = zOrderOnTop;
        this.useViewLifecycleInFragment = useViewLifecycleInFragment;
        this.mapType = mapType;
        this.camera = camera;
        this.controlsEnabled = controlsEnabled;
        this.compassEnabled = compassEnabled;
        this.rotateGesturesEnabled = rotateGesturesEnabled;
        this.tiltGesturesEnabled = tiltGesturesEnabled;
        this.zoomControlsEnabled = zoomControlsEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        this.zoomGesturesEnabled2 = zoomGesturesEnabled2;
        this.mapToolbarEnabled = mapToolbarEnabled;
        this.minZoomPreference = minZoomPreference;
        this.maxZoomPreference = maxZoomPreference;
        this.latLngBounds = latLngBounds;
        this.ambientEnabled = ambientEnabled;
    }
}
