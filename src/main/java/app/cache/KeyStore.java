package app.cache;

/**
 * The task runner as the screens and services hold it; AsyncRunner.getInstance() is the one
 * instance.
 */
public class KeyStore {
}
