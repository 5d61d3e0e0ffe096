package com.david.dlc.fastdownloadmanager;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Lists the download folder: one row per file or folder, with its icon or thumbnail, size and date.
 */
public class Folder extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ListView listView=new ListView(this);
		setContentView(listView);
		// The path exists by the time it is listed, because getFolderDownload creates the folder
		// when it is missing.
		ListFile listFile=new ListFile(Utils.getFolderDownload().getPath());
		listView.setAdapter(new ListFileAdapter(this, listFile.getFiles(true, false)));
	}
}
