package app.cache;

import android.view.View;

/**
 * Gives the info window of a Play-services map marker: either the whole window or its contents.
 */
public interface MarkerInfoAdapter {
    /**
     * This gives the whole window; getInfoContents gives only what goes inside it.
     */
    View getInfoWindow(Marker3 marker);

    View getInfoContents(Marker3 marker);
}
