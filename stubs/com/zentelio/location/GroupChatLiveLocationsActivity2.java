// Stand-in for the host app's group live-location screen on a Play-services map: as the first screen, with the map object, its camera listener and the marker bubble adapter.
package com.zentelio.location;

import app.cache.CameraIdleListener;
import app.cache.CameraUpdate;
import app.cache.GroupLiveLocationCameraListener;
import app.cache.GroupLiveLocationInfoWindowAdapter;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GroupChatLiveLocationsActivity2 extends GroupChatLiveLocationsActivity {
    /** The Play-services map (a renderer is not part of this code): camera, visible bounds and the last animation asked for. */
    public static class LiveLocationMap {
        public static class VisibleRegion {
            public LatLngBounds bounds = new LatLngBounds(new LatLng(-60, -180), new LatLng(60, 180));
        }

        /** The map's projection, whose camera view gives the visible region. */
        public static class Projection {
            public final VisibleRegion region = new VisibleRegion();

            public VisibleRegion getCameraPosition() {
                return region;
            }
        }

        public final Projection projection = new Projection();
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        public CameraUpdate lastAnimation;
        public int finishedOverlayRemovals;

        public void removeFinishedOverlays() {
            finishedOverlayRemovals++;
        }

        public CameraPosition getCameraPosition() {
            return camera;
        }

        public Projection getPivotX() {
            return projection;
        }

        /**
         * Only the update is recorded: the camera field stays as it was and the listener is never
         * called, while the Play-services map moves its camera.
         */
        public void animateCamera(CameraUpdate update, CameraIdleListener listener) {
            lastAnimation = update;
        }
    }

    public LiveLocationMap mapController;
    public boolean animatingCamera;
    public boolean fitPending = true;
    public float zoomLevel = 5;
    public int fits;
    public GroupLiveLocationCameraListener cameraListener;
    public GroupLiveLocationInfoWindowAdapter infoWindowAdapter;

    @Override
    protected void createMap() {
        mapController = new LiveLocationMap();
        cameraListener = new GroupLiveLocationCameraListener(this);
        infoWindowAdapter = new GroupLiveLocationInfoWindowAdapter(this);
    }

    public void fitAllMarkers(boolean animate) {
        fits++;
    }
}
