/*
 * Shows a thumbnail or an icon for each row of a shared list of file rows, each a map with keys
 * such as path, type, extension and bitmap. DisplayImage picks one of these: the row's stored
 * bitmap, a folder icon, an icon by extension, or, for a "jpg" row, a placeholder while
 * PhotosLoader decodes a small preview on a five-thread pool. The decoded bitmap is stored back
 * into the row so later calls reuse it, then posted to the UI thread through BitmapDisplayer. The
 * imageViews map ties each view to the path it should show now. imageViewReused checks it both
 * before posting and on the UI thread, so a view recycled for another row does not get this row's
 * image.
 */
package com.david.dlc.fastdownloadmanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
	final int stub_id=com.zentelio.R.drawable.selector_sticker_pack_error; 
	ExecutorService executorService; 
	/**
	 * Weak keys let views the list has dropped be collected; the map is synchronized because pool
	 * threads read it while DisplayImage writes it.
	 */
	private Map<ImageView, String> imageViews=Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	LinkedList<HashMap<String, Object>> data;

	public ImageLoader(Context context, LinkedList<HashMap<String, Object>> data){
		executorService=Executors.newFixedThreadPool(5);
		this.data=data;

		
	}

	private Bitmap decodeFile(File f){
		Bitmap b = null;
		try {
	        //Decode image size
	        BitmapFactory.Options o = new BitmapFactory.Options();
	        o.inJustDecodeBounds = true;
	        // First pass reads only the dimensions into o, without allocating pixels.
	        BitmapFactory.decodeStream(new FileInputStream(f),null,o);
	        //Find the correct scale value. It should be the power of 2.
	        final int REQUIRED_SIZE=70;
	        // Halves both sides while each half stays at least 70, doubling scale each time; e.g.
	        // 1000x800 goes to 500x400, 250x200, 125x100, then 62 is under 70, so scale is 8.
	        int width_tmp=o.outWidth, height_tmp=o.outHeight;
	        int scale=1;
	        while(true){
	            if(width_tmp/2<REQUIRED_SIZE || height_tmp/2<REQUIRED_SIZE)
	                break;
	            width_tmp/=2;
	            height_tmp/=2;
	            scale*=2;
	        }
	        //Decode with inSampleSize
	        BitmapFactory.Options o2 = new BitmapFactory.Options();
	        o2.inSampleSize=scale;
	        // A fresh stream is opened because the bounds pass already read the first one.
	        b = BitmapFactory.decodeStream(new FileInputStream(f), null, o2);
	        
	    } catch (FileNotFoundException e) {}
	    return b;
	}
	
	private Bitmap getBitmap(String url) 
    {
        File f=new File(url);
        
        Bitmap b = decodeFile(f);
        if(b!=null)
            return b;
        
        return null;
    }

	public void DisplayImage(int position, ImageView imageView) 
	{
		
		// Recorded first, so loaders started earlier for this view see the new path and drop their
		// result.
		imageViews.put(imageView, data.get(position).get("path").toString());
		if(data.get(position).get("bitmap")!=null){
			imageView.setImageBitmap((Bitmap) data.get(position).get("bitmap"));
		}else if(data.get(position).get("type").toString().equals("directory")){
			imageView.setImageResource(com.zentelio.R.drawable.selector_emoji_nature);
		}else{
			String extension=data.get(position).get("extension").toString();
			if(extension.equals("jpg")){
				// When called on the UI thread, as from getView, the placeholder below is set
				// before the posted result runs, so the preview replaces it and not the other way
				// round.
				PhotoToLoad p=new PhotoToLoad(position, imageView);
		        executorService.submit(new PhotosLoader(p));
		        
				imageView.setImageResource(com.zentelio.R.drawable.selector_sticker_pack_error);
			}else{
				IconFile iconFile=new IconFile();
				imageView.setImageResource(iconFile.getDrawableId(extension));
			}
		}			

	}
	
	public void clearCache()
	{
	}

	public Bitmap getBitmapFromDrawableId(Context context, int drawableId) {
	    Bitmap result = null;
	    try{
	        // A drawable that is not a BitmapDrawable makes the cast throw, which is caught and
	        // yields null.
	        result=((BitmapDrawable)context.getResources().getDrawable(drawableId)).getBitmap();
	    }
	    catch(Exception e){
	        e.printStackTrace();
	    }
	    return result;
	}

	
	private class PhotoToLoad
	{
	    public int position;
	    public ImageView imageView;
	    public PhotoToLoad(int i, ImageView iv)
	    {
	        position=i; 
	        imageView=iv;
	    }
	}
	
	public Bitmap getPreview(String image, int size) {
	    Bitmap bitmap = null;
	    BitmapFactory.Options sBounds = new BitmapFactory.Options();
	    sBounds.inJustDecodeBounds = true;
	    BitmapFactory.decodeFile(image, sBounds);
	    // The decoder sets outWidth and outHeight to -1 when the file can't be decoded, so such
	    // files return null.
	    if (sBounds.outWidth != -1 && sBounds.outHeight != -1) {
	        int maxSide = sBounds.outHeight > sBounds.outWidth ?
	                sBounds.outHeight : sBounds.outWidth;
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        // Longest side over target size, e.g. 1200 over 60 gives 20; images smaller than size
	        // give 0, which the decoder treats as 1.
	        options.inSampleSize = maxSide/size;
	        bitmap=BitmapFactory.decodeFile(image, options);
	    }
	    return bitmap;
	}
	
	class PhotosLoader implements Runnable {
	    PhotoToLoad photoToLoad;
	    PhotosLoader(PhotoToLoad photoToLoad){
	        this.photoToLoad=photoToLoad;
	    }
	    
	    @Override
	    public void run() {
	        Bitmap bmp=getPreview(data.get(photoToLoad.position).get("path").toString(), 60);
	        // The bitmap is stored even if the view was reused meanwhile, so the decode is not
	        // wasted; a bitmap already in the row is kept.
	        if(data.get(photoToLoad.position).get("bitmap")==null){
	        	data.get(photoToLoad.position).put("bitmap", bmp);
	        }
	        if(imageViewReused(photoToLoad))
	            return;
	        BitmapDisplayer bd=new BitmapDisplayer(bmp, photoToLoad);
	        // The view's context must be an Activity, or this cast throws.
	        Activity a=(Activity)photoToLoad.imageView.getContext();
	        a.runOnUiThread(bd);
	    }
	}
	
	boolean imageViewReused(PhotoToLoad photoToLoad){
	    String tag=imageViews.get(photoToLoad.imageView);
	    // A view with no entry, or whose recorded path differs from this row's path, counts as
	    // reused.
	    if(tag==null || !tag.equals(data.get(photoToLoad.position).get("path").toString()))
	        return true;
	    return false;
	}
	
	//Used to display bitmap in the UI thread
	class BitmapDisplayer implements Runnable
	{
	    Bitmap bitmap;
	    PhotoToLoad photoToLoad;
	    public BitmapDisplayer(Bitmap b, PhotoToLoad p){bitmap=b;photoToLoad=p;}
	    public void run()
	    {
	        // Checked again because the view may have been rebound between posting and running.
	        if(imageViewReused(photoToLoad))
	            return;
	        // A failed decode shows a generic image resource instead.
	        if(bitmap!=null)
	            photoToLoad.imageView.setImageBitmap(bitmap);
	        else
	        	photoToLoad.imageView.setImageResource(R.drawable.image);
	    }
	}	
}
