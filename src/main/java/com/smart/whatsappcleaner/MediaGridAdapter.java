/*
 * Grid adapter over a raw list of MediaThumbnailItem objects for WhatsAppVideoActivity. A new cell
 * is inflated only when no view is recycled, and it gets its listeners and a ViewHolder then.
 * Every bind stores the position in the thumbnail's tag and sets the image and check mark from the
 * item. The listeners use that tag to find and change items in the same list.
 */
package com.smart.whatsappcleaner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.OM7753.GOLD;

import java.util.ArrayList;

public class MediaGridAdapter extends  BaseAdapter{
     WhatsAppVideoActivity activity;
    LayoutInflater inflater;
    ArrayList items = new ArrayList();
    String folder;

    /**
     * The Activity argument is cast to WhatsAppVideoActivity, so any other activity throws
     * ClassCastException. The given list is stored as is, not copied.
     */
    public MediaGridAdapter(final Activity activity, final ArrayList items,String folderName) {
        this.items = items;
        this.activity = (WhatsAppVideoActivity) activity;
        this.folder = folderName;
        inflater = LayoutInflater.from(this.activity);
    }

    public MediaThumbnailItem getMediaItem(int position) { return (MediaThumbnailItem)items.get(position); }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getMediaItem(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final View view;
        if (convertView == null) {
            holder = new ViewHolder(this);
            view = convertView = inflater.inflate(GOLD.myprofile_grid2, null);
            holder.thumbnail = (ImageView)view.findViewById(GOLD.imageview);
            holder.checkView = (ImageView)view.findViewById(GOLD.image_check);

            holder.thumbnail.setOnLongClickListener(new ItemLongClickListener(this,holder));

            holder.thumbnail.setOnClickListener(new ItemClickListener(this));

            view.setTag(holder);
        }
        else {
            view = convertView;
            holder = (ViewHolder)convertView.getTag();
        }

        // This must be set on each bind, or a recycled thumbnail would keep the position of the
        // item it showed before.
        holder.thumbnail.setTag(position);

        // An item with an empty path gets the fallback drawable instead of its bitmap.
        if(!((MediaThumbnailItem)items.get(position)).getPath().equalsIgnoreCase("")) {
            holder.thumbnail.setImageBitmap(((MediaThumbnailItem) items.get(position)).getThumbnail());
        }else {
            holder.thumbnail.setImageDrawable(activity.getResources().getDrawable(GOLD.ab_background_textured_example));
        }
        // Visibility is set both ways each time, so a recycled cell never keeps another item's
        // check mark.
        if(((MediaThumbnailItem)items.get(position)).isSelected()){
            holder.checkView.setVisibility(View.VISIBLE);
        }else{
            holder.checkView.setVisibility(View.GONE);
        }

        return view;
    }
}
