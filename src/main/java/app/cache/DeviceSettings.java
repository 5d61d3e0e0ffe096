package app.cache;

/**
 * Device settings service, handed to EmojiConfig.
 */
public class DeviceSettings {
    /**
     * Built when the class loads, and every caller shares this one object.
     */
    private static final DeviceSettings instance = new DeviceSettings();

    public static DeviceSettings getInstance() {
        return instance;
    }
}
