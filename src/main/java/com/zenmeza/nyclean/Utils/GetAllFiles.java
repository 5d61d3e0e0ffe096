/*
 * Collects every regular file under a directory tree into an instance list. Each call to
 * displayDirectoryContents adds to that list recursively, so results from repeated calls
 * accumulate until clearAllFiles empties it.
 */
package com.zenmeza.nyclean.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GetAllFiles {
    List<File> list_files = new ArrayList<File>();

    public void clearAllFiles(){
        list_files.clear();
    }

    public void displayDirectoryContents(File dir) {
        try {
            // listFiles gives null for a path it cannot list; the exception that follows is caught
            // and printed, and files already found stay in the list.
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    displayDirectoryContents(file);
                } else {
                    list_files.add(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<File> getAllFiles(){
        return list_files;
    }
}
