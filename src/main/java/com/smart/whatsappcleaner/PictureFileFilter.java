/*
 * Accepts a file when its path's final dot-separated suffix is exactly jpeg, jpg, png, bmp or gif.
 * The match is case-sensitive, so "b.Gif" is rejected.
 */
package com.smart.whatsappcleaner;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

class PictureFileFilter implements FileFilter {
    final CleanerActivity activity;
    private final List extensions;

    PictureFileFilter(CleanerActivity cleanerActivity2) {
        this.activity = cleanerActivity2;
        this.extensions = Arrays.asList(new String[]{"jpeg", "jpg", "png", "bmp", "gif"});
    }

    public boolean accept(File pathname) {
        String path = pathname.getPath();
        return this.extensions.contains(path.substring(path.lastIndexOf(".") + 1));
    }
}
