/*
 * Drives the live-location screen's listeners by hand and checks what each callback does to the
 * presenter's participants, latest updates, selection and update interval, or whether it finishes
 * the screen. JUnit builds a new instance for each test method, so every test gets a freshly
 * opened screen, its presenter and a new "now" reading. Updates made by at() carry that reading as
 * their timestamp, so they line up with the presenter's own clock. The later tests move on to the
 * second screen variant's camera listener and info windows, and to the location picker's listener
 * and place bubble.
 */
package app.cache;

import static app.cache.LiveLocationParticipantListTest.ANN;
import static app.cache.LiveLocationParticipantListTest.GROUP;
import static app.cache.LiveLocationParticipantListTest.ME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.zentelio.PlaceInfo;
import com.zentelio.R;
import com.zentelio.location.GroupChatLiveLocationsActivity;
import com.zentelio.location.GroupChatLiveLocationsActivity2;
import com.zentelio.location.LocationPicker;
import com.zentelio.yo.yo;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveLocationListenersTest {
    /**
     * Field initialisers run in the order they are written, and the next two fields read from this
     * screen, so this declaration has to stay first.
     */
    private final GroupChatLiveLocationsActivity screen = LiveLocationParticipantListTest.open(GroupChatLiveLocationsActivity.class, false);
    private final LiveLocationMapPresenter presenter = screen.presenter;
    /**
     * Read once at construction, so every update from at() in one test shares the same timestamp.
     */
    private final long now = presenter.clock.now();

    /**
     * Each update sits at latitude 10, longitude 20. Only the user and the accuracy vary: 25 and 1
     * are used for real accuracies, and -1 for the update that should show no accuracy line.
     */
    private LocationUpdate at(com.whatsapp.jid.UserJid jid, int accuracy) {
        return new LocationUpdate(jid, 10, 20, now, accuracy);
    }

    @Test
    public void chatListenerRefreshesOnlyItsOwnChat() {
        // The seeded update gives the group refresh exactly one participant to list. The refresh
        // for an unrelated chat must leave the list empty, and only GROUP's change fills it with
        // that one entry.
        presenter.latestUpdates.put(ANN, at(ANN, 1));
        screen.chatListener.onChatChanged(JabberId.fromString("999@s.whatsapp.net"));
        assertTrue(presenter.participants.isEmpty());
        screen.chatListener.onChatChanged(GROUP);
        assertEquals(1, presenter.participants.size());

        // Removing the group chat keeps a selection that belongs to ANN, but clears a selection on
        // ME to null.
        presenter.selectedLocation = at(ANN, 1);
        screen.chatListener.onChatRemoved(GROUP);
        assertEquals(ANN, presenter.selectedLocation.jid);
        presenter.selectedLocation = at(ME, 1);
        screen.chatListener.onChatRemoved(GROUP);
        assertNull(presenter.selectedLocation);
    }

    @Test
    public void updatesApplyOnlyWhileTheSharingLasts() {
        LiveLocationStore store = presenter.liveLocationStore;
        com.whatsapp.jid.UserJid[] users = new com.whatsapp.jid.UserJid[4];
        // There are three expiries for four users, so the last user gets no record at all. The
        // loop gives: 0 kept, now+100000 kept, now-1 dropped, no record dropped.
        long[] expiries = {0, now + 100000, now - 1};
        for (int i = 0; i < users.length; i++) {
            users[i] = LiveLocationParticipantListTest.user("50" + i);
            if (i < expiries.length) {
                store.put(GROUP, users[i], new LiveLocationRecord(expiries[i]));
            }
            screen.participantListener.onLocationUpdated(at(users[i], 1));
        }
        // The comparison is between ordered lists, so it also depends on latestUpdates iterating
        // its keys in the order they were put in.
        assertEquals(Arrays.asList(users[0], users[1]), Arrays.asList(presenter.latestUpdates.keySet().toArray()));
    }

    @Test
    public void leavingClearsItsSelectionAndIsRecorded() {
        presenter.selectedLocation = at(ANN, 1);
        presenter.latestUpdates.put(ANN, at(ANN, 1));
        // Joining adds ANN as the one participant without recording a removal. Leaving some other
        // group has to leave the selection alone.
        screen.participantListener.onParticipantJoined(GROUP, ANN);
        assertEquals(1, presenter.participants.size());
        assertTrue(presenter.removedParticipants.isEmpty());
        screen.participantListener.onParticipantLeft(JabberId.fromString("1-1@g.us"), ANN);
        assertSame(ANN, presenter.selectedLocation.jid);
        // Only leaving GROUP itself clears the selection on ANN and adds ANN to
        // removedParticipants.
        screen.participantListener.onParticipantLeft(GROUP, ANN);
        assertNull(presenter.selectedLocation);
        assertTrue(presenter.removedParticipants.contains(ANN));
    }

    @Test
    public void statusForTheUserInThisChatClosesTheScreen() {
        // All of the status messages share this chat's key, except the third, which uses another
        // group's key.
        JidHolder key = new JidHolder(GROUP, false, "id");
        // Only the last call, with ME in the third position, this chat's key and the value 7,
        // finishes the screen. The value 6, ANN in the third position, the other chat's key and a
        // plain text message all leave it open.
        screen.protocolListener.onProtocolReceived(new StatusProtocol(key, ANN, ME, 6), 1);
        screen.protocolListener.onProtocolReceived(new StatusProtocol(key, ANN, ANN, 5), 1);
        screen.protocolListener.onProtocolReceived(new StatusProtocol(new JidHolder(JabberId.fromString("1-1@g.us"), false, "id"), ANN, ME, 5), 1);
        screen.protocolListener.onProtocolReceived(new Protocol(key, ANN, "hi"), 1);
        assertFalse(screen.isFinishing());
        screen.protocolListener.onProtocolReceived(new StatusProtocol(key, ANN, ME, 7), 1);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void intervalListenersSetTheUpdateInterval() {
        // Both listeners ignore a progress of zero and keep the previous interval. A negative
        // value such as -5 is still stored as given.
        screen.seekListener.onProgressChanged(30);
        assertEquals(30, presenter.updateInterval);
        screen.seekListener.onProgressChanged(0);
        assertEquals(30, presenter.updateInterval);
        LiveLocationProgressListener progress = new LiveLocationProgressListener(new ProgressHost(presenter), GROUP, true);
        progress.onProgressChanged(-5);
        assertEquals(-5, presenter.updateInterval);
        progress.onProgressChanged(0);
        assertEquals(-5, presenter.updateInterval);
    }

    @Test
    public void cameraIdleTakesTheFirstCaseThatApplies() {
        // The second screen variant exposes its camera listener, fit counter and map controller,
        // which these checks read.
        GroupChatLiveLocationsActivity2 screen2 = (GroupChatLiveLocationsActivity2) LiveLocationParticipantListTest.open(GroupChatLiveLocationsActivity2.class, false);
        LiveLocationMapPresenter presenter2 = screen2.presenter;
        GroupLiveLocationCameraListener listener = screen2.cameraListener;
        screen2.animatingCamera = true;
        // Once the user starts a camera move, the screen no longer counts itself as animating.
        listener.onCameraMoveStarted();
        assertFalse(screen2.animatingCamera);

        // A pending selection is promoted to selectedLocation when the camera goes idle. That pass
        // does no fit to bounds and finishes one overlay removal.
        presenter2.pendingSelection = at(ANN, 1);
        listener.onCameraIdle();
        assertEquals(ANN, presenter2.selectedLocation.jid);
        assertEquals(0, screen2.fits);
        assertEquals(1, screen2.mapController.finishedOverlayRemovals);

        presenter2.selectedLocation = null;
        presenter2.refresh();
        // With nothing selected, two idle events in a row still fit the map only once.
        listener.onCameraIdle();
        listener.onCameraIdle();
        assertEquals(1, screen2.fits);

        // the selected marker at latitude 10 is off a screen that shows 20..30
        presenter2.selectedLocation = at(ANN, 1);
        presenter2.refresh();
        screen2.mapController.projection.region.bounds = new com.google.android.gms.maps.model.LatLngBounds(
                new com.google.android.gms.maps.model.LatLng(20, 0), new com.google.android.gms.maps.model.LatLng(30, 40));
        // While the user is moving the map, an off-screen selection is not chased. Once they stop,
        // the camera animates to zoom 10 centred on the marker's latitude 10 and sets
        // animatingCamera.
        presenter2.userMovingMap = true;
        listener.onCameraIdle();
        assertNull(screen2.mapController.lastAnimation);
        presenter2.userMovingMap = false;
        listener.onCameraIdle();
        assertTrue(screen2.animatingCamera);
        assertEquals(10, screen2.mapController.lastAnimation.zoom, 0);
        assertEquals(10, screen2.mapController.lastAnimation.center.latitude, 0);
    }

    @Test
    public void bubblesFillTheirOneReusedView() {
        // ANN is inserted as a member of GROUP in the participant table before the bubble is
        // built; the name, accuracy line and info button are then checked.
        ContentValues row = new ContentValues();
        row.put("gjid", GROUP.getRawString());
        row.put("jid", ANN.getRawString());
        yo.c.getWritableDatabase().insert("group_participants", null, row);
        GroupLiveLocationInfoWindow window = screen.infoWindow;
        Marker marker = new Marker(null, null);
        marker.tag = new LocationMarkerData(at(ANN, 25));
        // The adapter fills getInfoContents and returns null from getInfoWindow. An accuracy of 25
        // gives the plural "metres" and ANN's name is drawn in opaque 0xFFE53935.
        View view = window.getInfoContents(marker);
        assertNull(window.getInfoWindow(marker));
        assertEquals("Ann", ((TextView) view.findViewById(R.id_2.name_in_group_tv)).getText().toString());
        assertEquals("Accurate to 25 metres", ((TextView) view.findViewById(R.id_2.participant_info)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id_2.info_btn).getVisibility());
        assertEquals(0xFFE53935, ((TextView) view.findViewById(R.id_2.name_in_group_tv)).getCurrentTextColor());

        // The same view object is refilled for ME. With accuracy -1 the name is empty, the
        // accuracy line and info button are GONE, and the colour comes from the "me" text
        // resource.
        marker.tag = new LocationMarkerData(at(ME, -1));
        assertSame(view, window.getInfoContents(marker));
        assertEquals("", ((TextView) view.findViewById(R.id_2.name_in_group_tv)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id_2.participant_info).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id_2.info_btn).getVisibility());
        assertEquals(screen.getColor(R.color.live_location_bubble_me_text), ((TextView) view.findViewById(R.id_2.name_in_group_tv)).getCurrentTextColor());

        GroupChatLiveLocationsActivity2 screen2 = (GroupChatLiveLocationsActivity2) LiveLocationParticipantListTest.open(GroupChatLiveLocationsActivity2.class, false);
        PlayServicesParcelsTest.RemoteMarker remote = new PlayServicesParcelsTest.RemoteMarker();
        // The second variant gets a marker whose proxy wraps a stub remote marker, and fills it
        // through its own adapter. An accuracy of 1 gives the singular "metre".
        Marker3 playMarker = new Marker3(new MarkerProxy(remote));
        playMarker.setTag(new LocationMarkerData(at(ANN, 1)));
        View playView = screen2.infoWindowAdapter.getInfoContents(playMarker);
        assertNull(screen2.infoWindowAdapter.getInfoWindow(playMarker));
        assertEquals("Ann", ((TextView) playView.findViewById(R.id_2.name_in_group_tv)).getText().toString());
        assertEquals("Accurate to 1 metre", ((TextView) playView.findViewById(R.id_2.participant_info)).getText().toString());
    }

    @Test
    public void pickerMovesCameraAndMarkerToEachFix() {
        LocationPicker picker = Robolectric.buildActivity(LocationPicker.class).setup().get();
        // The map view needs a size before the listener moves its camera.
        picker.mapView.layout(0, 0, 1000, 800);
        Location fix = new Location("gps");
        fix.setLatitude(20);
        fix.setLongitude(2.35);
        // A null fix is ignored and leaves lastLocation unset.
        picker.locationListener.onLocationChanged(null);
        assertNull(picker.locationListener.lastLocation);
        // The first fix moves the camera straight to latitude 20 and is kept as the same instance,
        // but it places no marker.
        picker.locationListener.onLocationChanged(fix);
        assertEquals(20, picker.map.getCameraPosition().target.latitude, 1e-3);
        assertSame(fix, picker.locationListener.lastLocation);
        assertNull(picker.marker);

        // With a user-picked point and the follow and animate flags on, the next fix at latitude
        // 10 places a marker there at once. The camera stays at 20 until the main looper has run
        // 1.6 s of animation.
        picker.state.userPicked = new LatLng(0, 0);
        picker.state.followMyLocation = true;
        picker.state.animateToLocation = true;
        fix.setLatitude(10);
        picker.locationListener.onLocationChanged(fix);
        assertEquals(10, picker.marker.position.latitude, 0);
        assertTrue(picker.map.overlays.contains(picker.marker));
        assertEquals(20, picker.map.getCameraPosition().target.latitude, 1e-3);
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(10, picker.map.getCameraPosition().target.latitude, 1e-3);

        // The map's event listener is the place adapter. A marker tagged with PlaceInfo gets its
        // name and address in the contents view, and null as its window.
        PlaceInfoWindowAdapter places = (PlaceInfoWindowAdapter) picker.map.mapEventListener;
        Marker place = new Marker(picker.map, null);
        place.tag = new PlaceInfo("Louvre", "Rue de Rivoli");
        View bubble = places.getInfoContents(place);
        assertNull(places.getInfoWindow(place));
        assertEquals("Louvre", ((TextView) bubble.findViewById(R.id_2.place_name)).getText().toString());
        assertEquals("Rue de Rivoli", ((TextView) bubble.findViewById(R.id_2.place_address)).getText().toString());
    }
}
