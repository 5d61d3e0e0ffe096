/*
 * Holds the English strings in a static map that the static initializer fills once, when the class
 * is first used; get looks them up by a lowercase key with no spaces.
 */
package com.david.dlc.fastdownloadmanager;

import java.util.HashMap;

/**
 * The app's language table: the text shown for each key used by the screens.
 */
public class Words {
	/**
	 * This is a HashMap, so the order of the put calls has no meaning, and putting a key a second
	 * time would replace its earlier text.
	 */
	private static final HashMap<String, String> words=new HashMap<String, String>();

	static{
		words.put("adddownload", "Add download");
		words.put("alldownloadswillbecancelled", "All downloads will be cancelled");
		words.put("askbeforeclosingapp", "Ask before closing the app");
		words.put("buffersize", "Buffer size");
		words.put("cancel", "Cancel");
		words.put("cancelled", "Cancelled");
		words.put("cancelleddownloads", "Cancelled downloads");
		words.put("cannotdownload", "Cannot download");
		words.put("clean", "Clean");
		words.put("cleanthelist", "Clean the list");
		words.put("completed", "Completed");
		words.put("completeddownloads", "Completed downloads");
		words.put("confirmexit", "Confirm exit");
		words.put("delete", "Delete");
		words.put("download", "Download");
		words.put("downloadmode", "Download mode");
		words.put("doyouwantcloseapp", "Do you want to close the app?");
		words.put("erroneousdownloads", "Erroneous downloads");
		words.put("exit", "Exit");
		words.put("maximumdownloads", "Maximum downloads");
		words.put("maximumparalleldownloads", "Maximum parallel downloads");
		words.put("no", "No");
		words.put("notifications", "Notifications");
		words.put("notificationsstatusbar", "Show a notification in the status bar");
		words.put("open", "Open");
		words.put("pause", "Pause");
		words.put("paused", "Paused");
		words.put("preparing", "Preparing");
		words.put("privacypolicy", "Privacy policy");
		words.put("acceptprivacypolicy", "The app keeps only its options and the files you download, on this device. Do you accept?");
		words.put("queue", "Queue");
		words.put("restart", "Restart");
		words.put("resume", "Resume");
		words.put("running", "Running");
		words.put("simultaneous", "Simultaneous");
		words.put("urlincorrect", "The URL is not correct");
		words.put("waitinginqueue", "Waiting in queue");
		words.put("yes", "Yes");
	}

	/**
	 * Returns null for a key with no entry, such as a misspelt one; keys match exactly, so
	 * "Cancel" finds nothing while "cancel" does.
	 */
	public static String get(String key){
		return words.get(key);
	}
}
