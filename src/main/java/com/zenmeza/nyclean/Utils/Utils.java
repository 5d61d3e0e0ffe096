/*
 * Keeps one static, process-wide tally of a directory scan. displayDirectoryContents recursively
 * adds each regular file to list_files, counts it and adds its byte length to fileSizes.
 * clearPrevious must run before a new scan, or the counts and the list from earlier scans add up.
 */
package com.zenmeza.nyclean.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    public static List<File> list_files=new ArrayList<File>();
    public static int tempTotal=0;
    public static long fileSizes=0;
    public static void clearPrevious(){

        tempTotal=0;
        fileSizes=0;

        list_files.clear();
    }

    public static void displayDirectoryContents(File dir) {
        try {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    displayDirectoryContents(file);
                } else {
                    tempTotal +=1;
                    fileSizes+=file.length();
                    list_files.add(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<File> getFileList() {
        return list_files;
    }

    public static int getTotalFiles() {
        return tempTotal;
    }

    public static long getTotalSize() {
        return fileSizes;
    }
}
