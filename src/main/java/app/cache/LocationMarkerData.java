package app.cache;

import com.google.android.gms.maps.model.LatLng;

/**
 * The tag of a live-location marker: the update it shows.
 */
public class LocationMarkerData {
    public final LocationUpdate update;

    public LocationMarkerData(LocationUpdate update) {
        this.update = update;
    }

    public LatLng getLatLng() {
        // Built fresh each call; the update's fields are final, so the point never changes.
        return new LatLng(update.latitude, update.longitude);
    }
}
