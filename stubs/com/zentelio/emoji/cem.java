// Stand-in for the host's emoji asset naming: formats the asset name.
package com.zentelio.emoji;

import java.util.Locale;

public class cem {

    public static String getEmNm(Locale locale, String format, Object[] args, int index) {
        return String.format(locale, format, args);
    }
}
