/*
 * Accepts a file when the text after the last dot is exactly 3gp, mp4 or mkv. The check is
 * case-sensitive, so "clip.MP4" is rejected.
 */
package com.smart.whatsappcleaner;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

class VideoFileFilter implements FileFilter {
    final CleanerActivity activity;
    private final List extensions;

    VideoFileFilter(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
        this.extensions = Arrays.asList(new String[]{"3gp", "mp4", "mkv"});
    }

    public boolean accept(File pathname) {
        String path = pathname.getPath();
        return this.extensions.contains(path.substring(path.lastIndexOf(".") + 1));
    }
}
