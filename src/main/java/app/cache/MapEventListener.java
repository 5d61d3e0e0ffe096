package app.cache;

import android.view.View;

/**
 * Gives the info window of a tapped map marker: either the whole window or only its contents.
 */
public interface MapEventListener {
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
}
