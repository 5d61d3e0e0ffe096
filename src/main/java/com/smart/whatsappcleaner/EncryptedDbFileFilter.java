/*
 * Accepts a file only when the text after the last dot in its path is exactly "crypt8". Upper-case
 * variants fail, and a path with no dot is compared whole, so "/db/msgstore" is rejected.
 */
package com.smart.whatsappcleaner;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

class EncryptedDbFileFilter implements FileFilter {
    final CleanerActivity activity;
    private final List extensions;

    EncryptedDbFileFilter(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
        this.extensions = Arrays.asList(new String[]{"crypt8"});
    }

    public boolean accept(File pathname) {
        String path = pathname.getPath();
        return this.extensions.contains(path.substring(path.lastIndexOf(".") + 1));
    }
}
