package app.cache;

/**
 * Quoted replies of a chat; handed on to the popup screen, which calls none of it here.
 */
public class ReplyManager {
}
