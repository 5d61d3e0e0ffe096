/*
 * Accepts a file when the text after the last dot in its path is one of four audio extensions. The
 * match is case-sensitive, so "a.MP3" is rejected.
 */
package com.smart.whatsappcleaner;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

class AudioFileFilter implements FileFilter
{
    private final List<String> audioExtensions;
    final CleanerActivity activity;

    AudioFileFilter(CleanerActivity activity)
    {
        this.activity = activity;
        this.audioExtensions = Arrays.asList(new String[]{"aac", "m4a", "amr", "mp3"});
    }

    @Override
    public boolean accept(File pathname) {
        String path = pathname.getPath();
        // With no dot, lastIndexOf gives -1 and substring(0) keeps the whole path, which then
        // matches only if the path itself equals an extension.
        String ext = path.substring(path.lastIndexOf(".") + 1);
        return audioExtensions.contains(ext);
    }
}
