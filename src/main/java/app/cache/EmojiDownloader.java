package app.cache;

/**
 * Downloader of the emoji flat file, handed to EmojiConfig.
 */
public class EmojiDownloader {
    /**
     * One shared downloader, built when the class loads.
     */
    private static final EmojiDownloader instance = new EmojiDownloader();

    public static EmojiDownloader getInstance() {
        return instance;
    }
}
