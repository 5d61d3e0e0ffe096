package app.cache;

/**
 * Link previews of replies; handed on to the popup screen, which makes none here.
 */
public class LinkPreview {
}
