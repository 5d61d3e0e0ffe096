package com.david.dlc.fastdownloadmanager;

import android.os.Environment;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens: pattern search, the download folder and byte sizes.
 */
public class Utils {

	/**
	 * True when the regular expression matches some part of the text.
	 */
	public static boolean find(String text, String regex){
		// The pattern is compiled on every call, and an invalid regex throws
		// PatternSyntaxException. find() accepts a match anywhere in the text, not only a
		// whole-text match.
		return Pattern.compile(regex).matcher(text).find();
	}

	/**
	 * The device's download folder, created when missing.
	 */
	public static File getFolderDownload(){
		File folder=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// The result is not checked, and an already existing folder is returned as is.
		folder.mkdirs();
		return folder;
	}

	public static String convertBytes(long length){
		return ListFile.convertBytes(length);
	}
}
