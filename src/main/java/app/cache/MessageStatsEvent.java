package app.cache;

/**
 * Analytics event for one sent or received message.
 */
public class MessageStatsEvent {
    public int status;
    public long duration;
    public int mediaType;
    /**
     * The boxed fields may stay null; the primitive ones default to 0.
     */
    public Integer messageDirection;
    public Boolean isRetry;
    public Boolean isForeign;
    public Boolean hasCaption;
    public Boolean mediaTransferred;
    public Boolean isForwarded;
    public Long additionalCount;
}
