package app.cache;

import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public final class DayUtils {
    /**
     * Calendar days in the local time zone from the day of then to the day of now.
     */
    public static int daysBetween(long now, long then) {
        ZoneId zone = ZoneId.systemDefault();
        // This compares local dates, not elapsed hours: 23:59 then and 00:01 now count as one day.
        return (int) ChronoUnit.DAYS.between(Instant.ofEpochMilli(then).atZone(zone).toLocalDate(),
                Instant.ofEpochMilli(now).atZone(zone).toLocalDate());
    }
}
