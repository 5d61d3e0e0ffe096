/*
 * Shows the rows built by ListFile as a list with image, name, and for files size and date. It
 * shares its data list with an ImageLoader, so previews the loader decodes are stored in the rows
 * and shown directly on later calls to getView. LoadThumbnails with getPreview decodes previews
 * for every "jpg" file row in a single background pass, writing into the same bitmap key.
 */
package com.david.dlc.fastdownloadmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

class ListFileAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private DateFormat dateFormat;
    private ImageLoader imageLoader; 


    private Map<String, ImageView> imageViews=Collections.synchronizedMap(new WeakHashMap<String, ImageView>());
    private HashMap<String, Bitmap> cache=new HashMap<String, Bitmap>();
   

    LinkedList<HashMap<String, Object>> data;
   
	public ListFileAdapter(Context context, LinkedList<HashMap<String, Object>> data){
		this.context=context;
		// Uses the device's date format for the modified time.
		this.dateFormat = android.text.format.DateFormat.getDateFormat(context);

		mInflater=LayoutInflater.from(context);

		this.data=data;
		
		// Same list object, so bitmaps the loader writes into rows are seen here.
		imageLoader=new ImageLoader(context, data);
		
	}

	@Override
	public int getCount() {
	    return data.size();
	}

	@Override
	public Object getItem(int position) {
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

    public class LoadThumbnails extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {}

        @Override
        protected Void doInBackground(Void... args) {
            for (int i = 0; i < data.size(); i++) {
            	// Only file rows whose extension is exactly "jpg" are decoded; other rows keep
            	// their bitmap.
            	if( data.get(i).get("type").equals("file") && data.get(i).get("extension").equals("jpg")){
	            	Bitmap bmp=getPreview(data.get(i).get("path").toString(), 60);
	            	data.get(i).put("bitmap", bmp);
		            onProgressUpdate(i);
            	}
            }
            return null;
        }
        
        @Override
        protected void onProgressUpdate(Integer... args) {
        }
        
	}	
	
	public Bitmap getBitmapFromDrawableId(Context context, int drawableId) {
	    Bitmap result = null;
	    
	    try{
	        // Returns null when the lookup throws or the drawable is not a BitmapDrawable.
	        result=((BitmapDrawable)context.getResources().getDrawable(drawableId)).getBitmap();
	    }
	    catch(Exception e){
	        e.printStackTrace();
	    }
	    return result;
	}
	
	public Bitmap getPreview(String image, int size) {
	    Bitmap bitmap = null;
	    BitmapFactory.Options sBounds = new BitmapFactory.Options();
	    sBounds.inJustDecodeBounds = true;
	    BitmapFactory.decodeFile(image, sBounds);
	    // As in ImageLoader: an image whose longest side is 1200, with size 60, gets inSampleSize
	    // 20.
	    if (sBounds.outWidth != -1 && sBounds.outHeight != -1) {
	        int maxSide = sBounds.outHeight > sBounds.outWidth ?
	                sBounds.outHeight : sBounds.outWidth;
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        options.inSampleSize = maxSide/size;
	        bitmap=BitmapFactory.decodeFile(image, options);
	    }
	    return bitmap;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    if (convertView == null) {
	        convertView = mInflater.inflate(2131427888, null);
	    }

	    TextView searchButton=(TextView) convertView.findViewById(com.zentelio.R.id_2.search_button);
	    
	    TextView searchContainer=(TextView) convertView.findViewById(com.zentelio.R.id_2.search_container);
	    
	    ImageView searchImage=(ImageView)convertView.findViewById(com.zentelio.R.id_2.search_down);
    	// Uses the row's stored bitmap if present; otherwise the loader shows an icon or
    	// placeholder and decodes jpg previews in the background.
    	if(data.get(position).get("bitmap")!=null){
    		searchImage.setImageBitmap((Bitmap) data.get(position).get("bitmap"));
    	}else{
    		imageLoader.DisplayImage(position, searchImage);
    	}
 		    	
	    searchButton.setText((String)data.get(position).get("name"));
	    

	    if(data.get(position).get("type").equals("file")){
	    	// Files only; the size is a Long from ListFile, e.g. 1536 gives "1.5 KB".
	    	String info=ListFile.convertBytes((Long)data.get(position).get("size"));
	    	info+="     ";
	    	// modified holds a Long of milliseconds, which DateFormat.format accepts as a Number.
	    	info+=dateFormat.format(data.get(position).get("modified"));
	    	searchContainer.setText(info);
	    }else{
	    	// Cleared for directories because the view may be recycled from a file row and would
	    	// otherwise keep that row's text.
	    	searchContainer.setText("");
	    }

	    return convertView;
	}

}
