package app.cache;

/**
 * Follows a screen's configuration for the media lists it shows.
 */
public interface MediaObserver {
}
