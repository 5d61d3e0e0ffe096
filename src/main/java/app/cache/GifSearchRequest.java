package app.cache;

/**
 * A GIF search sent for the GIF panel.
 */
public class GifSearchRequest {
}
