package app.cache;

/**
 * The background worker that emoji loading runs on.
 */
public class BackgroundExecutor {
}
