// Stand-in for the host app's location picker screen: it builds the map, its location listener and place bubbles, and keeps the own marker.
package com.zentelio.location;

import android.app.Activity;
import android.os.Bundle;

import app.cache.AbPropsProvider;
import app.cache.AnalyticsLogger;
import app.cache.AppContext;
import app.cache.ContactStore;
import app.cache.EmojiStorage;
import app.cache.IdentityStore;
import app.cache.LatLng;
import app.cache.LocationPickerLocationListener;
import app.cache.MapController;
import app.cache.MapView;
import app.cache.Marker;
import app.cache.MessageSender;
import app.cache.PlaceInfoWindowAdapter;
import app.cache.SettingsProvider;

public class LocationPicker extends Activity {
    public static class State {
        public LatLng userPicked;
        public boolean followMyLocation;
        public boolean animateToLocation;
    }

    public final State state = new State();
    public MapView mapView;
    public MapController map;
    public Marker marker;
    public LocationPickerLocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = new MapView(this);
        setContentView(mapView);
        map = new MapController(mapView, null);
        map.mapEventListener = new PlaceInfoWindowAdapter(this);
        locationListener = new LocationPickerLocationListener(this, AppContext.instance, null, null, null, null, null, null,
                null, EmojiStorage.getInstance(), MessageSender.getInstance(), AnalyticsLogger.getInstance(),
                null, new ContactStore(), null, null, null, AbPropsProvider.getInstance(), null, IdentityStore.getInstance(),
                null, null, null, null, null, null, SettingsProvider.getInstance(), 0);
    }

    /**
     * Puts the own marker at the point, adding it to the map the first time.
     */
    public static void updateMarker(LocationPicker picker, LatLng position) {
        if (picker.marker == null) {
            picker.marker = new Marker(picker.map, position);
            picker.map.addOverlay(picker.marker);
        }
        picker.marker.position = position;
        picker.mapView.invalidate();
    }
}
