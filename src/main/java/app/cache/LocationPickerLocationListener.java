/*
 * Moves the location picker's map and marker as device locations arrive, then hands each location
 * to the base listener. A non-null location may trigger three steps in turn. The camera jumps to
 * it while the user has not picked a place, the marker follows it when following is on, and the
 * camera glides there over 1500 ms when animation is requested. A null location is ignored
 * completely.
 */
package app.cache;

import android.location.Location;

import com.zentelio.location.LocationPicker;
import com.whatsapp.util.WhatsAppLibLoader;

public class LocationPickerLocationListener extends LocationListenerBase {
    /**
     * Starts as a listener that ignores camera moves and idles, so the field never begins null.
     */
    public CameraIdleListener cameraListener = new NoOpLocationCameraListener();
    public final LocationPicker picker;

    public LocationPickerLocationListener(LocationPicker locationPicker,
            AppContext appContext,
            ApplicationState applicationState,
            MediaCache mediaCache,
            BackgroundPoster backgroundPoster,
            ActivityHost activityHost,
            MeManager meManager,
            KeyStore keyStore,
            EmojiBitmapCache emojiBitmapCache,
            EmojiStorage emojiStorage,
            MessageSender messageSender,
            AnalyticsLogger analyticsLogger,
            AppStore appStore,
            ContactStore contactStore,
            StockPicture stockPicture,
            PowerContext powerContext,
            ProfileStore profileStore,
            AbPropsProvider abPropsProvider,
            ViewFactory viewFactory,
            IdentityStore identityStore,
            MessageStore messageStore,
            WhatsAppLibLoader whatsAppLibLoader,
            Scheduler scheduler,
            PrivacyStore privacyStore,
            PreferencesHolder preferencesHolder,
            ChatSettings chatSettings,
            SettingsProvider settingsProvider,
            int i) {
        // All dependencies go straight to the base listener; only the picker is kept here.
        super(appContext,
                applicationState,
                mediaCache,
                backgroundPoster,
                activityHost,
                meManager,
                keyStore,
                emojiBitmapCache,
                emojiStorage,
                messageSender,
                analyticsLogger,
                appStore,
                contactStore,
                stockPicture,
                powerContext,
                profileStore,
                abPropsProvider,
                viewFactory,
                identityStore,
                messageStore,
                whatsAppLibLoader,
                scheduler,
                privacyStore,
                preferencesHolder,
                chatSettings,
                settingsProvider);

        this.picker = locationPicker;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location skips every step below, including the base class notification.
        if (location != null) {
            LocationPicker locationPicker = this.picker;
            // The camera jumps instantly, with duration 0, only while the user has not picked a
            // place, so a manual choice is never overridden.
            if (locationPicker.state.userPicked == null) {
                MapController mapController = locationPicker.map;
                if (mapController != null) {
                    LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    CameraUpdate cameraUpdate = new CameraUpdate();
                    cameraUpdate.center = myLocation;
                    mapController.moveCamera(cameraUpdate, 0, null);
                }
            }
            if (this.picker.state.followMyLocation && this.picker.map != null) {
                // The overlay is set up first when no marker exists yet, so updateMarker has a
                // marker to move.
                if (this.picker.marker == null) {
                    initOverlay();
                }
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                LocationPicker.updateMarker(this.picker, latLng);
            }
            // This step can follow the instant jump above on the same update, giving an immediate
            // move and then a 1500 ms animated move to the same point.
            if (this.picker.state.animateToLocation && this.picker.map != null) {
                LatLng latLng2 = new LatLng(location.getLatitude(), location.getLongitude());

                MapController map = this.picker.map;

                CameraUpdate cameraUpdate = new CameraUpdate();
                cameraUpdate.center = latLng2;
                map.moveCamera(cameraUpdate, 1500, null);
            }
            // The base listener sees the location only after the picker's camera and marker have
            // been updated.
            super.onLocationChanged(location);
            return;
        }
    }
}
