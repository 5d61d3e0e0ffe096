package app.cache;

/**
 * The status of a ChatMessage (field 4); each constant's ordinal is its wire number, 0 to 5.
 */
public enum MessageStatus {
    /**
     * New constants go after PLAYED, or the existing numbers shift.
     */
    ERROR,
    PENDING,
    SERVER_ACK,
    DELIVERY_ACK,
    READ,
    PLAYED
}
