package app.cache;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * A battery change: the level in percent, from a sticky ACTION_BATTERY_CHANGED intent.
 */
public class BatteryEvent {
    public final double level;

    public BatteryEvent(Intent batteryChanged) {
        int level = batteryChanged.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryChanged.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A level of 50 on a scale of 200 gives 25.0; a missing level gives -1.0 on the default
        // scale.
        this.level = level * 100.0 / scale;
    }

    public double getLevel() {
        return level;
    }
}
