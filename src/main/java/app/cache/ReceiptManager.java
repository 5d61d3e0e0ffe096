package app.cache;

/**
 * Receipts of the action modes' messages; none is called here.
 */
public class ReceiptManager {
}
