package app.cache;

/**
 * Usage event logging; handed on to the popup screen, which logs nothing here.
 */
public class Analytics {
}
