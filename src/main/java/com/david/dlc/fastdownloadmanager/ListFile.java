/*
 * Lists a directory's entries as row maps with the keys the file adapter and ImageLoader read:
 * path, bitmap, name, type, size, extension and modified. getFiles builds one row per entry in the
 * order listFiles returns them, and convertBytes formats the size shown for file rows.
 */
package com.david.dlc.fastdownloadmanager;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

public class ListFile {
	
	private String path;
	private String root="/";
	private int total;
	
	ListFile(){}
	
	ListFile(String path){
		this.path=path;
	}
	
	/**
	 * Picks the largest unit the size reaches and rounds to two decimals: 1536 bytes gives
	 * 1536*100/1024 = 150, then 1.5, so "1.5 KB"; under 1024 the raw count is returned, e.g. "500
	 * B".
	 */
	public static String convertBytes(long length){
		// length here in byte
		double nlength=Double.parseDouble(""+length);
		double gb=1024*1024*1024;
		double mb=1024*1024;
		double kb=1024;
		
		String extension=" B";
		if(nlength>=gb){
			extension=" GB";
			nlength=Math.round(nlength*100/gb)/100.0;
		}else if(nlength>=mb){
			extension=" MB";
			nlength=Math.round(nlength*100/mb)/100.0;
		}else if(nlength>=kb){
			extension=" KB";
			nlength=Math.round(nlength*100/kb)/100.0;
		}else{
			return length+extension;
		}
		return nlength+extension;
	}
	
	
	/**
	 * Same rule as ListDownload.getExtension: text after the last dot, lowercased, or "" without
	 * one.
	 */
	public String getExtension(String filename){
		int pos=filename.lastIndexOf(".");
		String extension="";
		if(pos>=0 && pos+1<filename.length()){
			extension=filename.substring(pos+1);
		}
		extension=extension.toLowerCase();
		return extension;
	}	

	
	public LinkedList<HashMap<String, Object>> getFiles (boolean showFiles, boolean showDirectory){
		LinkedList<HashMap<String, Object>> list=new LinkedList<HashMap<String,Object>>();
		
		HashMap<String, Object> map=null;
		
		File file=new File(path);
		
		// An unreadable path gives an empty list; listFiles can still return null, which the loop
		// condition stops on.
		if(file.canRead()){
			File[] filelist=file.listFiles();
			for(int i=0; filelist!=null && i<filelist.length; i++){
	    		File item=filelist[i];
	    		// hidden entries are listed only when the second flag is set
	    		if(!item.getName().substring(0, 1).equals(".") || showDirectory){
		    		// IF DIRECTORY
		    		if (item.isDirectory()){
		        		map=new HashMap<String,Object>();
		        		map.put("path", item.getPath());
		        		// bitmap starts null, so the image loader decodes or picks an image on
		        		// first display.
		        		map.put("bitmap", null);
		        		map.put("name", item.getName()+"/");
		        		map.put("type", "directory");
		        		map.put("size", item.length());
		        		map.put("extension", "");
		        		map.put("modified", item.lastModified());
		        		
		        		list.add(map);
		    		}else{	
		    			if(showFiles){
			        		map=new HashMap<String,Object>();
			        		map.put("path", item.getPath());
			        		map.put("bitmap", null);
			        		map.put("name", item.getName());
			        		map.put("type", "file");
			        		// Stored as a Long, which the adapter casts back when formatting the
			        		// size.
			        		map.put("size", (Long)item.length());
			        		map.put("extension", getExtension(item.getName()));
			        		map.put("modified", item.lastModified());
			        		list.add(map);
			    			
			    		}
		    		}
	    		}
			}
		}
		
		return list;
	}
	
	

}
