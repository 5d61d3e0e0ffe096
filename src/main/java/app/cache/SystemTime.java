package app.cache;

/**
 * The system clock, handed to EmojiConfig.
 */
public class SystemTime {
    /**
     * One shared instance that holds no state.
     */
    public static final SystemTime INSTANCE = new SystemTime();
}
