/*
 * Checks MapController against a real MapView laid out at a chosen size. The tests cover the
 * constructor's handling of options, camera moves (immediate, animated, clamped, pivoted, fitted
 * to bounds and rotated), overlay ordering and removal, padding, the my-location layer and tap
 * dispatch. The shared events list records, in order, the camera listener added by controller()
 * and the shared callback's onCancel and onFinish, so tests can check both which notifications
 * fire and their sequence. Animated moves only advance when Robolectric's main looper is idled for
 * a given time.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MapControllerTest {
    /**
     * Written by both the callback below and the camera listener, so entries from the two
     * interleave in the order the controller fires them. A new list is made for each test.
     */
    private final List<String> events = new ArrayList<>();
    private final CameraCallback callback = new CameraCallback() {
        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    };

    /**
     * The size matters: controller() uses 1000 × 800, which the fit and pivot numbers below depend
     * on, and a 0 × 0 view is used to show that fitting to bounds fails.
     */
    private MapView view(int width, int height) {
        MapView view = new MapView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, width, height);
        return view;
    }

    /**
     * The options may be null, which the tests use to get the defaults.
     */
    private MapController controller(MapOptions options) {
        MapController controller = new MapController(view(1000, 800), options);
        controller.cameraListeners.add(position -> events.add("camera"));
        return controller;
    }

    private static CameraUpdate centerZoom(double lat, double lng, float zoom) {
        CameraUpdate update = new CameraUpdate();
        update.center = new LatLng(lat, lng);
        update.zoom = zoom;
        return update;
    }

    @Test
    public void newControllerAppliesOptionsAndReplaysCachedFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(1);
        Context app = RuntimeEnvironment.getApplication();
        // The last known GPS fix has to be set on the shadow location manager before the
        // controller is built, because the check expects the controller's listener to already hold
        // that same Location instance.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MapOptions options = new MapOptions();
        options.bounds = new LatLngBounds(new LatLng(10, 30), new LatLng(20, 40));
        options.limit = true;
        options.mapType = 5;
        MapController controller = new MapController(view(1000, 800), options);

        // With the default density the tiles are 256 px, and the tile layer is the first overlay.
        // Map type 5 selects the "live_maps" layer, and bounds with limit set keep the target
        // within 0.01° of the box.
        assertEquals(256, controller.tileSize);
        assertSame(controller.tileLayer, controller.overlays.get(0));
        assertSame(fix, controller.locationProvider.listener.lastFix);
        assertEquals("live_maps", controller.tileLayer.tileSource.layerName);
        // the camera is kept inside the bounds
        LatLng target = controller.getCameraPosition().target;
        assertTrue(target.latitude >= 9.99 && target.latitude <= 20.01);
        assertTrue(target.longitude >= 29.99 && target.longitude <= 40.01);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void extraHighDensityTakes512PxTiles() {
        // At xhdpi density the tile size doubles to 512 px.
        assertEquals(512, controller(null).tileSize);
    }

    @Test
    public void mapTypesPickLayerOrHideTiles() {
        // Type 0 hides the tile layer, and type 3 keeps it visible but with no layer name. Types
        // 5, 6 and 7 each select a named layer.
        String[] names = {null, null, "live_maps", "crowdsourcing_osm", "indoor_osm"};
        int[] types = {0, 3, 5, 6, 7};
        for (int i = 0; i < types.length; i++) {
            MapOptions options = new MapOptions();
            options.mapType = types[i];
            MapController controller = controller(options);
            assertEquals(types[i] != 0, controller.tileLayer.visible);
            assertEquals(names[i], controller.tileLayer.tileSource.layerName);
        }
    }

    @Test
    public void moveCameraAtOnceSetsZoomAndCentre() {
        MapController controller = controller(null);
        // A duration of 0 makes the move happen immediately.
        controller.moveCamera(centerZoom(48.85, 2.35, 12), 0, callback);

        CameraPosition position = controller.getCameraPosition();
        assertEquals(12, position.zoom, 1e-4);
        assertEquals(48.85, position.target.latitude, 1e-3);
        assertEquals(2.35, position.target.longitude, 1e-3);
        // an immediate move notifies the listeners, and the callback gets onCancel
        assertEquals(Arrays.asList("camera", "cancel"), events);
    }

    @Test
    public void lockedViewIgnoresMove() {
        MapController controller = controller(null);
        // On a locked view the move is dropped entirely: the zoom stays 0 and not even the
        // callback's onCancel fires.
        controller.mapView.locked = true;
        controller.moveCamera(centerZoom(10, 10, 12), 0, callback);
        assertEquals(0, controller.mapView.getZoom(), 0);
        assertTrue(events.isEmpty());
    }

    @Test
    public void zoomIsClampedToRange() {
        MapController controller = controller(null);
        // A requested zoom of 25 is clamped down to 19, and 0 is raised to 2.
        controller.moveCamera(centerZoom(0, 0, 25), 0, null);
        assertEquals(19, controller.mapView.getZoom(), 0);
        controller.moveCamera(centerZoom(0, 0, 0), 0, null);
        assertEquals(2, controller.mapView.getZoom(), 0);
    }

    @Test
    public void zoomByKeepsThePointUnderThePivot() {
        MapController controller = controller(null);
        controller.moveCamera(centerZoom(20, 20, 5), 0, null);
        MapView map = controller.mapView;
        // This combination of centre, scroll and scale has to be the same after zooming by 2
        // around pivot (0, 0) as before, which is what keeps the point under the pivot in place.
        double before = map.centerX - map.scrollX / map.pixelScale;
        CameraUpdate update = new CameraUpdate();
        update.zoomBy = 2;
        update.pivotX = 0;
        update.pivotY = 0;
        controller.moveCamera(update, 0, null);
        assertEquals(7, map.getZoom(), 0);
        assertEquals(before, map.centerX - map.scrollX / map.pixelScale, 1e-6);
    }

    @Test
    public void fitToBoundsTakesTheSmallerFit() {
        MapController controller = controller(null);
        CameraUpdate update = new CameraUpdate();
        // The box spans 90° of longitude and 20° of latitude. Fitting the width gives log2(1000 /
        // 0.25 / 256) ≈ 3.97, while 20° near the equator over 800 px would allow about 5.8. The
        // smaller fit wins, and the centre lands on longitude 45.
        update.bounds = new LatLngBounds(new LatLng(-10, 0), new LatLng(10, 90));
        controller.moveCamera(update, 0, null);
        // 1000 px over a quarter of the world with 256 px tiles
        assertEquals(Math.log(1000 / 0.25 / 256) / Math.log(2), controller.mapView.getZoom(), 1e-3);
        assertEquals(45, controller.getCameraPosition().target.longitude, 1e-3);

        // A view that has not been laid out has no size, so fitting to bounds throws
        // IllegalStateException.
        MapController unlaid = new MapController(view(0, 0), null);
        assertThrows(IllegalStateException.class, () -> unlaid.moveCamera(update, 0, null));
    }

    @Test
    public void bearingTurnsTheShorterWay() {
        MapController controller = controller(null);
        CameraUpdate update = new CameraUpdate();
        // The rotation is stored in the range -180 to 180, so bearings above 180 come out as
        // bearing − 360: 350 gives -10 and 190 gives -170.
        update.bearing = 350;
        controller.moveCamera(update, 0, null);
        assertEquals(-10, controller.mapView.rotation, 0);
        update.bearing = 190;
        controller.moveCamera(update, 0, null);
        assertEquals(-170, controller.mapView.rotation, 0);
    }

    @Test
    public void animatedMoveFinishesOrIsCancelled() {
        MapController controller = controller(null);
        // A 1500 ms move sets animating. After 1600 ms of looper time the zoom and target have
        // arrived, and onFinish is reported before the camera listener.
        controller.moveCamera(centerZoom(30, 40, 8), 1500, callback);
        assertTrue(controller.animating);
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(8, controller.mapView.getZoom(), 1e-4);
        assertEquals(30, controller.getCameraPosition().target.latitude, 1e-3);
        assertEquals(Arrays.asList("finish", "camera"), events);

        events.clear();
        // An immediate move 100 ms into an animation cancels the running callback first; the
        // record then shows two camera notifications.
        controller.moveCamera(centerZoom(-30, -40, 4), 1500, callback);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        controller.moveCamera(centerZoom(-30, -40, 4), 0, null);
        assertEquals(Arrays.asList("cancel", "camera", "camera"), events);

        // nothing to animate: the callback is cancelled at once
        events.clear();
        controller.moveCamera(centerZoom(-30, -40, 4), 1500, callback);
        assertEquals(Arrays.asList("cancel"), events);
    }

    @Test
    public void overlaysStaySortedWithoutDuplicates() {
        MapController controller = controller(null);
        int[] added = new int[1];
        // Counts onAdded calls, to show that adding the same overlay twice runs onAdded only once.
        Marker high = new Marker(controller, null) {
            @Override
            public void onAdded() {
                added[0]++;
            }
        };
        high.zOrder = 5;
        Marker low = new Marker(controller, null);
        low.zOrder = -1;
        controller.addOverlay(high);
        controller.addOverlay(low);
        controller.addOverlay(high);
        // The overlays sort by zOrder, with the tile layer between -1 and 5, and the repeated add
        // leaves no duplicate.
        assertEquals(Arrays.asList(low, controller.tileLayer, high), controller.overlays);
        assertEquals(1, added[0]);

        // Changing zOrder alone does not move the overlay; reorderOverlay has to be called, after
        // which -2 puts it in front of everything.
        high.zOrder = -2;
        controller.reorderOverlay(high);
        assertSame(high, controller.overlays.get(0));
        controller.removeOverlay(high);
        assertEquals(Arrays.asList(low, controller.tileLayer), controller.overlays);
    }

    @Test
    public void finishedOverlaysAreRemoved() {
        MapController controller = controller(null);
        List<Overlay> kept = new ArrayList<>(controller.overlays);
        // Markers in states 0 to 4 are added, and only those in states 0 and 3 are expected to
        // survive removal. The list starts from the overlays already present, so it includes the
        // tile layer.
        for (int state = 0; state <= 4; state++) {
            Marker marker = new Marker(controller, null);
            marker.state = state;
            controller.addOverlay(marker);
            if (state == 0 || state == 3) {
                kept.add(marker);
            }
        }
        AnimatedOverlay fading = new AnimatedOverlay(controller, 0.5f);
        controller.addOverlay(fading);
        ClusterOverlay clusters = new ClusterOverlay(controller);
        clusters.clusters.add(new Marker(controller, null));
        controller.addOverlay(clusters);
        kept.add(clusters);
        // The update empties the cluster overlay's marker list, but the overlay itself stays. The
        // fading overlay survives the first removal pass and is gone after the second update and
        // removal.
        controller.updateOverlays();
        assertTrue(clusters.clusters.isEmpty());
        controller.removeFinishedOverlays();
        assertTrue(controller.overlays.contains(fading));
        controller.updateOverlays();
        controller.removeFinishedOverlays();
        assertEquals(kept, controller.overlays);
    }

    @Test
    public void paddingKeepsTheCameraTarget() {
        MapController controller = controller(null);
        controller.moveCamera(centerZoom(40, -70, 6), 0, null);
        // The camera target stays at 40, -70 after padding. Taking the first value as the left
        // inset and the third as the right, the pivot is 100 + (1000 − 100 − 0) / 2 = 550.
        controller.setPadding(100, 50, 0, 200);
        LatLng target = controller.getCameraPosition().target;
        assertEquals(40, target.latitude, 1e-3);
        assertEquals(-70, target.longitude, 1e-3);
        assertEquals(550, controller.getPivotX(), 0);
    }

    @Test
    public void myLocationNeedsALocationPermission() {
        MapController controller = controller(null);
        // Without a location permission, enabling does nothing: there is no overlay and the
        // provider stays off.
        controller.setMyLocationEnabled(true);
        assertNull(controller.locationOverlay);
        assertFalse(controller.locationProvider.enabled);

        // The coarse permission alone is enough. Enabling then adds the overlay, starts its
        // animator and turns the provider on; disabling reverses all three.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        controller.setMyLocationEnabled(true);
        LocationOverlay overlay = controller.locationOverlay;
        assertTrue(controller.overlays.contains(overlay));
        assertTrue(overlay.animator.running);
        assertTrue(controller.locationProvider.enabled);

        controller.setMyLocationEnabled(false);
        assertNull(controller.locationOverlay);
        assertFalse(controller.overlays.contains(overlay));
        assertFalse(overlay.animator.running);
    }

    @Test
    public void tapsAndLongPressesReachTheirListeners() {
        MapController controller = controller(null);
        Marker marker = new Marker(controller, null);
        // With no listeners set, both calls return false. Once set, the long-press result follows
        // the listener's return value: false with no tag, true once tag is set.
        assertFalse(controller.onTap(marker));
        assertFalse(controller.onLongPress(marker));
        List<Marker> tapped = new ArrayList<>();
        controller.tapListener = tapped::add;
        controller.longPressListener = m -> m.tag != null;
        assertTrue(controller.onTap(marker));
        assertEquals(Arrays.asList(marker), tapped);
        assertFalse(controller.onLongPress(marker));
        marker.tag = "x";
        assertTrue(controller.onLongPress(marker));
    }
}
