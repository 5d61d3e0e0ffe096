/*
 * Serializable entry holding a file path, a name, a date and a selection flag. Path and name start
 * empty, the flag starts false and the date starts at 0.
 */
package com.smart.whatsappcleaner;

import java.io.Serializable;

@SuppressWarnings("serial")
public class MediaItem implements Serializable{
	String path = "";
	String name = "";
	boolean selected = false;
	long date = 0;


	public void setDate(long cdate) {
		date = cdate;
	}

	
	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean v) {
		selected = v;
	}
	
	public boolean isSelected() {
		return selected;
	}

	public String getPath(){
		return path;
	}

	public void setPath(String s) {
		path = s;
	}

}
