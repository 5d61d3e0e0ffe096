package app.cache;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentelio.AudioPickerActivity;

/**
 * One row of the audio picker: the track's thumbnail in its frame, and its upload progress.
 */
public class AudioPickerHolder {
    public final AudioPickerActivity activity;
    public final LinearLayout row;
    public final FrameLayout thumbFrame;
    public final ImageView thumbView;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public AudioPickerHolder(AudioPickerActivity activity) {
        this.activity = activity;
        row = new LinearLayout(activity);
        thumbFrame = new FrameLayout(activity);
        thumbView = new ImageView(activity);
        thumbFrame.addView(thumbView);
        // Horizontal style gives a determinate bar rather than a spinner.
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressText = new TextView(activity);
        row.addView(thumbFrame);
        row.addView(progressBar);
        row.addView(progressText);
    }

    // The progress shows until the upload is over (done)
    public void setUploading(DialogToastActivity activity, boolean done) {
        // Bar and text hide together once done and show again for the next upload.
        progressBar.setVisibility(done ? View.GONE : View.VISIBLE);
        progressText.setVisibility(done ? View.GONE : View.VISIBLE);
    }

    // The bytes sent as a percentage of the bar's maximum
    public void updateProgress(int progress) {
        int max = progressBar.getMax();
        // Multiplied in long so 100 * progress cannot overflow; e.g. 512 of max 2048 shows 25%,
        // and a max of 0 shows 0%.
        progressText.setText((max > 0 ? (int) (100L * progress / max) : 0) + "%");
    }

    // Back to the start of an upload: nothing sent yet
    public void resetState(DialogToastActivity activity) {
        progressBar.setProgress(0);
        // Clears the text instead of showing 0% until progress arrives.
        progressText.setText("");
    }
}
