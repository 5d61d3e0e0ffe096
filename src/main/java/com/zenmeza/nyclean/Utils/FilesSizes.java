/*
 * Formats a byte count with the largest 1024-based unit that fits, up to TB.
 */
package com.zenmeza.nyclean.Utils;

import java.text.DecimalFormat;

/**
 * Byte counts as the home screen shows them: 1536 gives "1.5 KB".
 */
public class FilesSizes {

    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // 1023 gives group 0 and "1,023 B"; sizes of 1024 TB and above stay in TB.
        int digitGroups = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
