/*
 * Accepts a file when the text after the last dot in its path is exactly aac, m4a or amr,
 * comparing case-sensitively.
 */
package com.smart.whatsappcleaner;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

class AudioFileFilter2 implements FileFilter {
    final CleanerActivity activity;
    private final List extensions;

    AudioFileFilter2(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
        this.extensions = Arrays.asList(new String[]{"aac", "m4a", "amr"});
    }

    public boolean accept(File pathname) {
        String path = pathname.getPath();
        // With no dot, lastIndexOf gives -1, so the substring starts at 0 and the whole path is
        // compared; for example "/a/note" is rejected, and so is "x.M4A".
        return this.extensions.contains(path.substring(path.lastIndexOf(".") + 1));
    }
}
