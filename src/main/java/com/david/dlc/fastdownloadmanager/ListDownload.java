/*
 * Keeps the list of download rows, each a map with url, status, byte counts, extension, name,
 * target path and its row view. addDownload derives a free file name in the download folder from
 * the URL, fills the row view with icon, name and a preparing text, and appends the row. The
 * returned index is how callers address the row later through get. getDowloads returns the list
 * object itself, so an adapter built on it sees rows added here.
 */
package com.david.dlc.fastdownloadmanager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

public class ListDownload {
	IconFile icon=new IconFile();
	private LinkedList<HashMap<String, Object>> listDownload=new LinkedList<HashMap<String, Object>>();
	
	Context context;
	
	/**
	 * Returns the new row's index, which stays valid as long as rows are only appended.
	 */
	public int addDownload(String url, View v){
		HashMap<String, Object> item=new HashMap<String, Object>();
		

		String filename=getFilename(url);
		
		
		item.put("url", url);
		item.put("status", 1);
		item.put("downloaded", 0);
		item.put("extension", getExtension(filename));
		item.put("view", v);
		item.put("modified", "");
		item.put("length", 0);
		item.put("name", filename);
		// Calls getFilename again rather than reusing filename; each call checks the folder
		// afresh.
		item.put("destination", new File(Utils.getFolderDownload(), getFilename(url)).getPath());
		
		ImageView searchBtn=(ImageView) v.findViewById(com.zentelio.R.id_2.search_btn);

		searchBtn.setImageResource(icon.getDrawableId(item.get("extension").toString()));

		TextView searchBtnTitle=(TextView) v.findViewById(com.zentelio.R.id_2.search_button);

		searchBtnTitle.setText(item.get("name").toString());
		
		TextView searchBtnPreparing=(TextView) v.findViewById(com.zentelio.R.id_2.search_clear_btn);
		searchBtnPreparing.setText(Words.get("preparing")+"...");
		
		listDownload.add(item);
		
		return listDownload.size()-1;
	}

	ListDownload(){
		
	}
	
	ListDownload(Context context){
		this.context=context;
	}
	
	public HashMap<String, Object> get(int position){
		return listDownload.get(position);
	}
	
	public HashMap<String, Object> get(String url){
		HashMap<String, Object> result=null;
		for(int i=0; i<listDownload.size(); i++){
			// Linear scan returning the first row whose url equals the argument, or null when none
			// does.
			if(listDownload.get(i).get("url").equals(url)){
				result=listDownload.get(i);
				break;
			}
		}
		return result;
	}
	
	
	public LinkedList<HashMap<String, Object>> getDowloads() {
		return listDownload;
	}	

	public String getExtension(String filename){
		// Text after the last dot, lowercased: "Photo.JPG" gives "jpg"; "notes" and "archive."
		// give "".
		int pos=filename.lastIndexOf(".");
		String extension="";
		if(pos>=0 && pos+1<filename.length()){
			extension=filename.substring(pos+1);
		}
		extension=extension.toLowerCase();
		return extension;
	}	

	
	public String getFilename(String url){
		// The last path segment; with no slash lastIndexOf gives -1, so the whole url is kept.
		String filename=url.substring(url.lastIndexOf("/")+1);
		// Names that Utils.find reports as having a dot and no question mark, and that have at
		// least three characters, keep their name; others, such as "page.php?id=3", become "file".
		if(Utils.find(filename, "\\.") && !Utils.find(filename, "\\?") && filename.length()>=3){
			int index=1;
			File fileTemp=new File(Utils.getFolderDownload(), filename);
			if(fileTemp.exists()){
				String extension=getExtension(filename);
				String name=filename.substring(0, filename.lastIndexOf("."));
				// If "a.pdf" and "a(1).pdf" exist, the loop yields "a(2).pdf"; the extension comes
				// back lowercased, so "A.PDF" gives "A(1).pdf".
				filename=name+"("+index+")."+extension;
				fileTemp=new File(Utils.getFolderDownload(), filename);
				while(fileTemp.exists()){
					index++;
					filename=name+"("+index+")."+extension;
					fileTemp=new File(Utils.getFolderDownload(), filename);
				}
			}
		}else{
			int index=1;
			filename="file";
			File fileTemp=new File(Utils.getFolderDownload(), filename);
			if(fileTemp.exists()){
				// Tries "file" first, then "file1", "file2" and so on until a name is free.
				filename="file"+index;
				fileTemp=new File(Utils.getFolderDownload(), filename);
				while(fileTemp.exists()){
					index++;
					filename="file"+index;
					fileTemp=new File(Utils.getFolderDownload(), filename);
				}
			}
		}
		return filename;
	}
	
	public int size(){
		return listDownload.size();
	}

}
