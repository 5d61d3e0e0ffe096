/*
 * Maps a file extension to a drawable by testing it against five fixed extension lists in turn,
 * falling back to a generic file icon.
 */
package com.david.dlc.fastdownloadmanager;

import java.util.Arrays;
import java.util.List;

/**
 * Chooses the icon shown for a file by its lowercase extension.
 */
public class IconFile {
	private static final List<String> IMAGES=Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
	private static final List<String> AUDIO=Arrays.asList("mp3", "ogg", "wav", "m4a", "aac", "flac", "amr");
	private static final List<String> VIDEO=Arrays.asList("mp4", "3gp", "avi", "mkv", "webm", "mov", "flv");
	private static final List<String> ARCHIVES=Arrays.asList("zip", "rar", "7z", "gz", "tar", "apk");
	private static final List<String> TEXTS=Arrays.asList("txt", "pdf", "doc", "docx", "html", "htm", "xml");

	/**
	 * Matching is exact and case-sensitive, so "JPG" or ".jpg" gets fdm_icon_file; no extension
	 * appears in two lists, so the order of the tests never changes the result.
	 */
	public int getDrawableId(String extension){
		if(IMAGES.contains(extension)) return com.zentelio.R.drawable.image;
		if(AUDIO.contains(extension)) return com.zentelio.R.drawable.fdm_icon_audio;
		if(VIDEO.contains(extension)) return com.zentelio.R.drawable.fdm_icon_video;
		if(ARCHIVES.contains(extension)) return com.zentelio.R.drawable.fdm_icon_archive;
		if(TEXTS.contains(extension)) return com.zentelio.R.drawable.fdm_icon_text;
		return com.zentelio.R.drawable.fdm_icon_file;
	}
}
