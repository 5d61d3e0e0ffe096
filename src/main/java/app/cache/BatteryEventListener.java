package app.cache;

/**
 * Receives each change of the battery level.
 */
public interface BatteryEventListener {
    /**
     * Called once for each battery change, with the new level in percent.
     */
    void onBatteryChanged(BatteryEvent event);
}
