/*
 * Shows a place's name and vicinity in a marker's info window, inflating one view in the
 * constructor and refilling it each time getInfoContents is called.
 */
package app.cache;

import android.view.View;
import android.widget.TextView;

import com.zentelio.PlaceInfo;
import com.zentelio.R;
import com.zentelio.location.LocationPicker;

public class PlaceInfoWindowAdapter implements MapEventListener {
    public final View infoWindowView;

    public PlaceInfoWindowAdapter(LocationPicker locationPicker) {
        // One view is shared by every marker, so its texts carry over between calls unless
        // overwritten.
        this.infoWindowView = locationPicker.getLayoutInflater().inflate(R.layout.place_map_info_window, null, false);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        TextView textView = (TextView) this.infoWindowView.findViewById(R.id_2.place_name);
        TextView textView2 = (TextView) this.infoWindowView.findViewById(R.id_2.place_address);
        Object tag = marker.tag;
        // Markers whose tag is not a PlaceInfo leave the name and address from the previous call
        // in place.
        if (tag instanceof PlaceInfo) {
            PlaceInfo placeInfo = (PlaceInfo) tag;
            textView.setText(placeInfo.name);
            textView2.setText(placeInfo.vicinity);
        }
        return this.infoWindowView;
    }
}
