/*
 * Search listener for the audio picker. Typing does nothing. Submitting a query stores it on the
 * activity, resolves an audio type from it and the activity's contacts, and opens an
 * AudioPickerDialog.
 */
package app.cache;

import com.zentelio.AudioPickerActivity;

public class AudioPickerListener implements SearchListener {

    public final AudioPickerActivity activity;

    public AudioPickerListener(final AudioPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryChange(final String newText) {
        return false;
    }

    @Override
    public boolean onQuerySubmit(final String query) {
        // The query is stored before the type is resolved and the dialog opens, so the activity
        // holds the new text by the time the dialog is shown.
        this.activity.query = query;
        activity.audioType = AudioTypeResolver.resolve(query, this.activity.contacts);
        {
            AudioPickerActivity pickerActivity = this.activity;
            // A new dialog is built on every submit from the activity and its loader store, then
            // shown with 0, null and the activity as arguments.
            new AudioPickerDialog(pickerActivity, pickerActivity.getLoaderStore()).show(0, null, this.activity);
        }
        return false;
    }

}
