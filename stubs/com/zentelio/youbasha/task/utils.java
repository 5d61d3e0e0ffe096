// Stand-in for the host mod's helpers: whether the app runs in Arabic.
package com.zentelio.youbasha.task;

import java.util.Locale;

public class utils {

    public static boolean isArabic() {
        return "ar".equals(Locale.getDefault().getLanguage());
    }
}
