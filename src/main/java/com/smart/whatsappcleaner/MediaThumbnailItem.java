/*
 * Serializable grid entry holding a path, a date, a selection flag and a Bitmap thumbnail. The
 * path starts empty, which MediaGridAdapter treats as having no thumbnail to show.
 */
package com.smart.whatsappcleaner;

import android.graphics.Bitmap;

import java.io.Serializable;

@SuppressWarnings("serial")
public class MediaThumbnailItem implements Serializable{
	String path = "";
	boolean selected = false;
	long date = 0;

	Bitmap thumbnail;
	public Bitmap getThumbnail() {
		return thumbnail;
	}
	
	public void setDate(long cdate) {
		date = cdate;
	}

	
	public void setThumbnail(Bitmap b) {
		thumbnail = b;
	}

	public void setPath(String string) {
		path = string;
		
	}

	public void setSelected(boolean v) {
		selected = v;
	}
	
	public boolean isSelected() {
		return selected;
	}

	public String getPath() {
		return path;
	}

}
