package app.cache;

import android.view.View;
import android.widget.TextView;

/** Text direction helpers. */
public class LtrUtils {

    // Phone numbers read left to right even in a right-to-left layout
    public static void forceLtr(TextView view) {
        // Only the direction changes; gravity and alignment stay as they are.
        view.setTextDirection(View.TEXT_DIRECTION_LTR);
    }
}
