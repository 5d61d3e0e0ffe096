package app.cache;

/**
 * Base of the observers a screen registers.
 */
public class ObserverBase {
}
