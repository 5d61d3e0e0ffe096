package app.cache;

import android.location.Location;

import com.whatsapp.util.WhatsAppLibLoader;

/**
 * Base of a screen's location listener: holds the services it is built with and the last fix.
 */
public class LocationListenerBase {
    public final AppContext appContext;
    public final AbPropsProvider abPropsProvider;
    public final IdentityStore identityStore;
    public final ContactStore contactStore;
    /**
     * Null until the first fix arrives.
     */
    public Location lastLocation;
    /**
     * False until initOverlay runs; nothing here sets it back.
     */
    public boolean overlayInitialised;

    public LocationListenerBase(AppContext appContext, ApplicationState applicationState, MediaCache mediaCache, BackgroundPoster backgroundPoster, ActivityHost activityHost, MeManager meManager, KeyStore keyStore, EmojiBitmapCache emojiBitmapCache, EmojiStorage emojiStorage, MessageSender messageSender, AnalyticsLogger analyticsLogger, AppStore appStore, ContactStore contactStore, StockPicture stockPicture, PowerContext powerContext, ProfileStore profileStore, AbPropsProvider abPropsProvider, ViewFactory viewFactory, IdentityStore identityStore, MessageStore messageStore, WhatsAppLibLoader whatsAppLibLoader, Scheduler scheduler, PrivacyStore privacyStore, PreferencesHolder preferencesHolder, ChatSettings chatSettings, SettingsProvider settingsProvider) {
        this.appContext = appContext;
        this.abPropsProvider = abPropsProvider;
        this.identityStore = identityStore;
        this.contactStore = contactStore;
    }

    public void onLocationChanged(Location location) {
        // Each fix replaces the last; nothing here compares accuracy or time.
        lastLocation = location;
    }

    /**
     * Marks the own-location overlay as wanted; the screen that owns the map draws it.
     */
    public void initOverlay() {
        overlayInitialised = true;
    }
}
