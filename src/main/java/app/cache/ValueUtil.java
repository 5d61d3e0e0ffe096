package app.cache;

/**
 * Static helpers that build interpreter values, map camera moves and the gallery's dialogs.
 */
public class ValueUtil {

    /** A camera move to the target at the zoom. */
    public static CameraUpdate newLatLngZoom(com.google.android.gms.maps.model.LatLng target, float zoom) {
        CameraUpdate update = new CameraUpdate();
        update.center = new LatLng(target.latitude, target.longitude);
        update.zoom = zoom;
        return update;
    }
}
