package app.cache;

/**
 * Sharing of messages to other apps; handed to the popup screen, which calls none of it here.
 */
public class ShareHandler {
}
