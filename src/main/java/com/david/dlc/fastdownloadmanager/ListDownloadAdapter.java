/*
 * Lists download rows and starts each row's download the first time the list shows it. getView
 * fills in the row's name and status. When the row has no stored progress view yet, it stores one
 * and runs DownloadFile for that position on its own thread. DownloadFile streams the URL into the
 * row's destination file, publishes a percentage that onProgressUpdate writes to the progress view
 * on the UI thread, and marks the task failed on any exception. Row views are recycled, so the
 * progress view's tag holds the position it shows now, and updates apply only while it matches the
 * task's index.
 */
package com.david.dlc.fastdownloadmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

class ListDownloadAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private DateFormat dateFormat;


    private Map<String, ImageView> imageViews=Collections.synchronizedMap(new WeakHashMap<String, ImageView>());
    private HashMap<String, Bitmap> cache=new HashMap<String, Bitmap>();
   

    LinkedList<HashMap<String, Object>> data;
   
	public ListDownloadAdapter(Context context, LinkedList<HashMap<String, Object>> data){
		this.context=context;

		mInflater=LayoutInflater.from(context);

		this.data=data;
		
	}

	@Override
	public int getCount() {
	    // One list entry per row in the shared data list.
	    return data.size();
	}

	@Override
	public Object getItem(int position) {
	    // Returns the position itself, not the row map.
	    return position;
	}

	@Override
	public long getItemId(int position) {
	    return position;
	}


	@Override
	public boolean isEnabled(int position){
		return true;
	}

	public void setData(LinkedList<HashMap<String, Object>> data){
	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    if (convertView == null) {
	        convertView = mInflater.inflate(2131427886, null);
	    }
            	
	    TextView searchButton=(TextView) convertView.findViewById(com.zentelio.R.id_2.search_button);
	    searchButton.setText((String)data.get(position).get("name"));


	    TextView searchClearBtn=(TextView) convertView.findViewById(com.zentelio.R.id_2.search_clear_btn);
	    searchClearBtn.setText("Preparing..");
	    // The progress bar is tagged with the row it shows now, as the list reuses row views
	    convertView.findViewById(com.zentelio.R.id_2.search_close_btn).setTag(position);
	    
	    // Start the download only the first time this row is shown
	    if(data.get(position).get("progressbartext")==null){
	    	data.get(position).put("progressbartext", (ProgressBarText) convertView.findViewById(com.zentelio.R.id_2.search_close_btn));
	    
		    // ThreadPerTaskExecutor gives each download its own thread, so downloads run in
		    // parallel rather than one after another on AsyncTask's default serial executor.
		    new DownloadFile().executeOnExecutor(new ThreadPerTaskExecutor(), position);
	    }
	    return convertView;
	}
	
	
	class ThreadPerTaskExecutor implements Executor {
	    @Override
	    public void execute(Runnable r) {
	        // No pool and no limit: every task gets a new thread.
	        new Thread(r).start();
	    }
	}	
	
	
	private class DownloadFile extends AsyncTask<Integer, Integer, Void> {

		int index;
		ProgressBarText prtDownload;
		String url;
		long downloaded;
		int length;
		boolean failed;
		
	    @Override
	    protected void onPreExecute() {
	    	
	    }

        @Override
        protected Void doInBackground(Integer... args) {
            try {
                // Index, view and url are read from the row on the background thread and kept in
                // fields for the UI-thread callbacks.
                index=args[0];
                prtDownload=(ProgressBarText) data.get(index).get("progressbartext");
                url=(String) data.get(index).get("url");

            	URL downloadURL = new URL(url);

    			HttpURLConnection uConnection = (HttpURLConnection) downloadURL.openConnection();
    			uConnection.connect();
    			// getContentLength gives -1 when the server sends no length.
    			length=uConnection.getContentLength();
    			                

    			InputStream iStream=uConnection.getInputStream();
    			OutputStream oStream=new FileOutputStream((String) data.get(index).get("destination"));
    			
    			// Copies in 1024-byte chunks, adding each chunk's size to downloaded.
    			byte buffer[]=new byte[1024];
    			int bytes=0;
    			downloaded=0;
                while ((bytes = iStream.read(buffer)) != -1) { 
                    downloaded+=bytes;
                    // Percent done, e.g. 512000 of 1024000 bytes gives 50; the long product keeps
                    // large files from overflowing int. Without a length (-1) there is no percent.
                    int rate=(int)(downloaded * 100 / length);
                    if (length > 0) publishProgress(rate);
                    oStream.write(buffer, 0, bytes);	
                }
                
                oStream.flush();
	            oStream.close();
                iStream.close();
            } catch (Exception e) { failed = true; }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... args) {
        	// Runs on the UI thread, so the view can be updated here, while it still shows this row.
        	if (!Integer.valueOf(index).equals(prtDownload.getTag())) return;
        	// Sets the bar and the text to the same percent, e.g. 50 and "50%".
        	prtDownload.setProgress(args[0]);
        	prtDownload.setText(args[0]+"%");
        }

        @Override
        protected void onPostExecute(Void result) {
        	// Only a failure changes the text here; a finished download keeps its last percentage.
        	if (failed && Integer.valueOf(index).equals(prtDownload.getTag())) prtDownload.setText(Words.get("cannotdownload"));
        }
	}
	
}
