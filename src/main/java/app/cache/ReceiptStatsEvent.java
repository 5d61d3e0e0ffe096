package app.cache;

/**
 * Analytics event for a forwarded message.
 */
public class ReceiptStatsEvent {
    public int mediaType;
    /**
     * Boxed fields stay null until set, so an unset value differs from false or 0.
     */
    public Integer messageDirection;
    public Boolean frequentlyForwarded;
    public Boolean forwardScoreAtLeast3;
    public Boolean forwardScoreAtLeast4;
    public Boolean isForeign;
}
