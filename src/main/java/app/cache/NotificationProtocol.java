package app.cache;

/**
 * The payment request message sent to the payer.
 */
public class NotificationProtocol {
}
