package app.cache;

/**
 * Sends read receipts; handed on to the popup screen, which sends none here.
 */
public class ReadReceipts {
}
