/*
 * Keeps the voice-note recording screen awake only while the battery is charged enough. On each
 * battery event it logs the level and turns the host screenView's keep-screen-on flag on or off.
 * When the host has no screenView, nothing is changed.
 */
package app.cache;

import android.view.View;

import com.whatsapp.util.Log;

public final class BatteryScreenListener implements BatteryEventListener {

    private final PopupScreenBase host;

    public BatteryScreenListener(final PopupScreenBase host) {
        this.host = host;
    }

    @Override
    public final void onBatteryChanged(BatteryEvent event) {
        PopupScreenBase host = this.host;
        double level = event.getLevel();
        Log.i("voicenoterecordingui/onevent/battery change percentage: " + level);
        // The screen is kept awake only while the battery is at or above this level.
        final int minBatteryLevelPercentage = 16;
        View screenView = host.screenView;
        // 1 means the view currently keeps the screen on; a null view reads as 0.
        int isKeepScreenPermitted = (screenView == null) ? 0 : screenView.getKeepScreenOn() ? 1 : 0;
        // The level is compared as a double, e.g. 15.9 is below the limit and 16.0 is not.
        if (level >= ((double) minBatteryLevelPercentage)) {
            // At or above the limit the flag is set only if it is off, so repeated events at a
            // high level make no further calls.
            if (isKeepScreenPermitted == 0) {
                View screenViewKeepScreen = host.screenView;
                if (screenViewKeepScreen != null && !screenViewKeepScreen.getKeepScreenOn()) {
                    host.screenView.setKeepScreenOn(true);
                    return;
                }
                return;
            }
            return;
        }
        // Below the limit the flag is cleared only if it was on, e.g. a drop from 17 to 15
        // switches keep-screen-on off once.
        if (isKeepScreenPermitted != 0) {
            View screenViewKeepScreen = host.screenView;
            if (screenViewKeepScreen != null && screenViewKeepScreen.getKeepScreenOn()) {
                host.screenView.setKeepScreenOn(false);
            }
        }
    }

}
