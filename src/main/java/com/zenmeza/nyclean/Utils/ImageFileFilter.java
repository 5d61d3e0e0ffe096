/*
 * Tells whether a file name ends, ignoring case, with jpg, png, gif or jpeg; accept also keeps the
 * last file it checked in a field.
 */
package com.zenmeza.nyclean.Utils;

import java.io.File;

public class ImageFileFilter {

    File file;
        private final String[] okFileExtensions =
                new String[] {"jpg", "png", "gif","jpeg"};


        public boolean accept(File file) {
            this.file=file;
            for (String extension : okFileExtensions)
            {
                if (file.getName().toLowerCase().endsWith(extension))
                {
                    return true;
                }
            }
            return false;
        }

    }
