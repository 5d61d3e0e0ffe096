package app.cache;

/**
 * Analytics event carrying the advertising id.
 */
public class AdIdEvent {
    /**
     * Null until whoever builds the event sets it.
     */
    public String adId;
}
