package app.cache;

import android.text.format.DateUtils;

/**
 * Dates and times of messages as the current locale writes them.
 */
public class DateFormatter {

    /**
     * time is in epoch milliseconds. The date and the time of day follow the application context's
     * locale.
     */
    public static String formatDateTime(LocaleStrings strings, long time) {
        return DateUtils.formatDateTime(AppContext.instance.application, time,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Only the time of day is shown, without the date.
     */
    public static String formatTime(LocaleStrings strings, long time) {
        return DateUtils.formatDateTime(AppContext.instance.application, time, DateUtils.FORMAT_SHOW_TIME);
    }
}
