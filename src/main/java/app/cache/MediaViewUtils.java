package app.cache;

import android.view.View;
import android.widget.ImageView;

import com.zentelio.CircularProgressBar;
import com.zentelio.WaButton;

/**
 * The transfer controls of media rows, and the names their views take in shared transitions.
 */
public class MediaViewUtils {

    // A running transfer shows its progress and the cancel button; otherwise, or while paused,
    // the frame's button shows
    public static void updateTransferControls(boolean inProgress, boolean indeterminate, boolean paused, View frame,
            CircularProgressBar progressBar, ImageView cancelButton, WaButton button) {
        // A paused transfer keeps its progress bar but shows the button instead of cancel. With no
        // transfer, only the button shows.
        boolean running = inProgress && !paused;
        progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        progressBar.setIndeterminate(indeterminate);
        cancelButton.setVisibility(running ? View.VISIBLE : View.GONE);
        button.setVisibility(running ? View.GONE : View.VISIBLE);
    }

    public static String getThumbTransitionName(FileProtocol fileProtocol) {
        // Both screens must give a view the same name for the shared transition to pair them.
        return "thumb-transition-" + keyName(fileProtocol);
    }

    public static String getDateTransitionName(FileProtocol fileProtocol) {
        return "date-transition-" + keyName(fileProtocol);
    }

    public static String getStatusTransitionName(FileProtocol fileProtocol) {
        return "status-transition-" + keyName(fileProtocol);
    }

    private static String keyName(FileProtocol fileProtocol) {
        JidHolder key = fileProtocol.key;
        // The name joins chat, direction and id, e.g. "thumb-transition-" + jid + "-true-" + id,
        // so each message gets its own name.
        return key.remoteJid.getRawString() + "-" + key.fromMe + "-" + key.id;
    }
}
