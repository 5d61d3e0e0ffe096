/*
 * Accepts a file when the text after the last dot is exactly jpeg, jpg, png, bmp or gif. The check
 * is case-sensitive, so "photo.JPG" is rejected, and a path with no dot is compared whole.
 */
package com.smart.whatsappcleaner;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

class ImageFileFilter2 implements FileFilter {
    final CleanerActivity activity;
    private final List extensions;

    ImageFileFilter2(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
        this.extensions = Arrays.asList(new String[]{"jpeg", "jpg", "png", "bmp", "gif"});
    }

    public boolean accept(File pathname) {
        String path = pathname.getPath();
        return this.extensions.contains(path.substring(path.lastIndexOf(".") + 1));
    }
}
