package app.cache;

/**
 * The notification status bar; handed on to the popup screen, which calls none of it here.
 */
public class StatusBar {
}
