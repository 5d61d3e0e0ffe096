package app.cache;

import java.text.DateFormat;
import java.util.Date;

public final class TimeFormatter {
    /**
     * The time of day in the provider's locale, e.g. "3:05 PM".
     */
    public static String format(AbPropsProvider props, long time) {
        // SHORT style leaves out seconds. time is in epoch milliseconds.
        return DateFormat.getTimeInstance(DateFormat.SHORT, props.locale().locale).format(new Date(time));
    }

    /**
     * Text about a moment, kept in the reading direction of the provider's locale.
     */
    public static String formatRelative(AbPropsProvider props, String text, long time) {
        // unicodeWrap isolates text, so a left-to-right string inside right-to-left text keeps its
        // order.
        return android.text.BidiFormatter.getInstance(props.locale().locale).unicodeWrap(text);
    }
}
