package app.cache;

/** Base of the objects that keep a screen. */
public class ActivityHolderBaseAlt {
}
