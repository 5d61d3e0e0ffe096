package app.cache;

/**
 * The status updates in memory; handed on to the popup screen, which reads none of it here.
 */
public class StatusCache {
}
