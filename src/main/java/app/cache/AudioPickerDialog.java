package app.cache;

import android.app.LoaderManager;
import android.os.Bundle;

import com.zentelio.AudioPickerActivity;

/**
 * Shows the audio picker's list for the activity's current query: restarts its list loader.
 */
public class AudioPickerDialog {
    public final AudioPickerActivity activity;
    public final LoaderManager loaderStore;

    public AudioPickerDialog(AudioPickerActivity activity, LoaderManager loaderStore) {
        this.activity = activity;
        this.loaderStore = loaderStore;
    }

    public void show(int id, Bundle args, LoaderManager.LoaderCallbacks<?> callbacks) {
        // restartLoader drops any loader with this id and starts a new one with the args, so each
        // call reloads the list.
        loaderStore.restartLoader(id, args, callbacks);
    }
}
