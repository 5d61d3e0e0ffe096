package app.cache;

/**
 * Values the server sets; a positive emoji storage version moves emoji from the assets to the
 * downloaded flat file.
 */
public class ServerProps {
    /**
     * 0 or below keeps emoji in the assets; starts at 0.
     */
    public static int emojiStorageVersion;
}
