package app.cache;

import android.app.Activity;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import com.whatsapp.util.Log;

import java.util.regex.Pattern;

/** Small helpers of the screens: results, managed dialogs, key input and time texts. */
public class ActivityUtils {

    // A contact code link: scheme, host, then /qr/ and the code
    private static final Pattern QR_CODE_LINK = Pattern.compile("https?://[^/\\s]+/qr/[A-Za-z0-9]+");

    // Records which dialog action of a payment screen the user took
    public static void recordAction(Activity activity, int action) {
        Log.i("payment/dialog-action " + activity.getClass().getSimpleName() + " " + action);
    }

    public static void setResultCode(Activity activity, int resultCode) {
        activity.setResult(resultCode);
    }

    public static void showDialog(Activity activity, int id) {
        activity.showDialog(id);
    }

    public static void removeDialog(Activity activity, int id) {
        activity.removeDialog(id);
    }

    // "3 days ago" up to a week, the date beyond
    public static String formatDaysAgo(AbPropsProvider props, int days, long time) {
        return DateUtils.getRelativeTimeSpanString(time, time + days * DateUtils.DAY_IN_MILLIS,
                DateUtils.DAY_IN_MILLIS).toString();
    }

    // A time span in milliseconds as minutes and seconds, e.g. 90000 gives "01:30"
    public static String formatElapsed(AbPropsProvider props, long elapsed) {
        return DateUtils.formatElapsedTime(elapsed / 1000);
    }

    // Types the code points into the view as one key event carrying their characters
    public static void dispatch(View view, int[] codePoints, int flags) {
        String text = new String(codePoints, 0, codePoints.length);
        view.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, KeyCharacterMap.VIRTUAL_KEYBOARD, flags));
    }

    public static boolean isValidQrCode(String text) {
        return text != null && QR_CODE_LINK.matcher(text).matches();
    }
}
