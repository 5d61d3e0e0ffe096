/*
 * Bundles the ten services that emoji loading depends on into one holder. Every field is final, so
 * a config never changes after construction, and a different set of services needs a new instance.
 */
package app.cache;

/**
 * The services emoji loading works with, built once by EmojiBitmapCache.getInstance().
 */
public class EmojiConfig {
    /**
     * Volatile so that a thread reading it sees a fully built config once another thread has
     * stored it; it stays null until then.
     */
    public static volatile EmojiConfig instance;

    public final SystemTime systemTime;
    public final DeviceSettings deviceSettings;
    public final AppContextHolder appContextHolder;
    public final BackgroundExecutor backgroundExecutor;
    public final NetworkMonitor networkMonitor;
    public final EmojiDownloader emojiDownloader;
    public final MediaDirectories mediaDirectories;
    public final StatsLogger statsLogger;
    public final ConnectionManager connectionManager;
    public final SystemServices systemServices;

    /**
     * Stores each argument as given, with no null checks, so a missing service shows up only when
     * it is first used.
     */
    public EmojiConfig(SystemTime systemTime, DeviceSettings deviceSettings, AppContextHolder appContextHolder,
                       BackgroundExecutor backgroundExecutor, NetworkMonitor networkMonitor, EmojiDownloader emojiDownloader,
                       MediaDirectories mediaDirectories, StatsLogger statsLogger, ConnectionManager connectionManager,
                       SystemServices systemServices) {
        this.systemTime = systemTime;
        this.deviceSettings = deviceSettings;
        this.appContextHolder = appContextHolder;
        this.backgroundExecutor = backgroundExecutor;
        this.networkMonitor = networkMonitor;
        this.emojiDownloader = emojiDownloader;
        this.mediaDirectories = mediaDirectories;
        this.statsLogger = statsLogger;
        this.connectionManager = connectionManager;
        this.systemServices = systemServices;
    }
}
