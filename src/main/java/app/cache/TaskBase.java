package app.cache;

/**
 * Base of a screen's background tasks.
 */
public class TaskBase {
}
