package app.cache;

/**
 * The services the ad-id report reads: preferences, the application context and the event sender.
 */
public class AppServices {
    public final PreferenceRoot prefs;
    public final AppContextHolder appContext;
    public final AnalyticsManager messageSender;

    /**
     * References are kept as given; none is checked for null.
     */
    public AppServices(PreferenceRoot prefs, AppContextHolder appContext, AnalyticsManager messageSender) {
        this.prefs = prefs;
        this.appContext = appContext;
        this.messageSender = messageSender;
    }
}
