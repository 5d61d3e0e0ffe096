/*
 * Backs a grid of MediaItem entries, reusing item views whose parts are kept in an ImagesHolder.
 * The adapter itself is the click and long-click listener for every thumbnail. Each view's tag
 * holds the position it last showed, and the handlers use it to find their MediaItem. Selection is
 * stored on the MediaItem in the list passed in, so the activity that passed the list sees
 * long-pressed choices there.
 */
package com.smart.whatsappcleaner;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.OM7753.GOLD;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid adapter for images and profile pictures: the loader shows each file, a long press toggles
 * its check mark and a tap opens it.
 */
public class ImagesAdapter2 extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {
    WhatsAppImagesActivity activity;
    LayoutInflater inflater;
    ArrayList<MediaItem> items;
    com.byoussefclone.a.b.g imageLoader;
    String filter;

    public ImagesAdapter2(WhatsAppImagesActivity activity, ArrayList<MediaItem> items, com.byoussefclone.a.b.g imageLoader, String text) {
        this.activity = activity;
        this.items = items;
        this.imageLoader = imageLoader;
        this.filter = text;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImagesHolder holder;
        // A new view gets its listeners once; a recycled view keeps them, and only its position
        // tag and images change below.
        if (convertView == null) {
            holder = new ImagesHolder(this);
            convertView = inflater.inflate(GOLD.myprofile_grid2, null);
            holder.thumbnail = (ImageView) convertView.findViewById(GOLD.imageview);
            holder.checkIcon = (ImageView) convertView.findViewById(GOLD.image_check);
            holder.thumbnail.setOnClickListener(this);
            holder.thumbnail.setOnLongClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ImagesHolder) convertView.getTag();
        }
        // Reset on every bind, because a recycled view may have shown another position.
        holder.thumbnail.setTag(position);
        imageLoader.a("file://" + items.get(position).getPath(), holder.thumbnail);
        holder.checkIcon.setVisibility(items.get(position).isSelected() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(items.get((Integer) view.getTag()).getPath())), "image/*");
        activity.startActivity(intent);
    }

    /**
     * Returning true consumes the long press, so it is not also handled as a tap;
     * notifyDataSetChanged redraws the check marks.
     */
    public boolean onLongClick(View view) {
        MediaItem item = items.get((Integer) view.getTag());
        item.setSelected(!item.isSelected());
        notifyDataSetChanged();
        return true;
    }
}
