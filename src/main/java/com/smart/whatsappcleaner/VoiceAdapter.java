/*
 * List adapter for voice entries. Each row shows a fixed icon and a check mark whose visibility
 * follows the item's selection. Rows are recycled through a holder stored as the view tag. Click
 * and long-click listeners are attached once per new row and find the row's item through a
 * position tag that is refreshed on every bind.
 */
package com.smart.whatsappcleaner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.OM7753.GOLD;
import com.zentelio.R;

import java.util.ArrayList;

public class VoiceAdapter extends BaseAdapter
{

    WhatsAppVoiceActivity activity;
    LayoutInflater inflater;
    ArrayList<MediaItem> items = new ArrayList<MediaItem>();
    String filter;

    public VoiceAdapter(Activity context, ArrayList<MediaItem> arrayItems,
                        String text) {
        super();
        this.items = arrayItems;
        // The cast requires the context to be a WhatsAppVoiceActivity; any other activity throws
        // ClassCastException.
        this.activity = (WhatsAppVoiceActivity) context;
        this.filter = text;

        inflater = LayoutInflater.from(activity);
    }

    public MediaItem getItemAt(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return getItemAt(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports the same id, 0.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VoiceGridHolder holder;
        if (convertView == null) {
            holder = new VoiceGridHolder(this);
            // Inflated with no parent, so layout params from the row layout's root are not
            // applied.
            convertView = inflater.inflate(GOLD.myprofile_grid2, null);
            holder.thumbnail = (ImageView) convertView.findViewById(GOLD.imageview);
            holder.checkIcon = (ImageView) convertView.findViewById(GOLD.image_check);


            holder.thumbnail.setOnLongClickListener(new VoiceLongClickListener(this, holder));

            holder.thumbnail.setOnClickListener(new VoiceClickListener(this));


            convertView.setTag(holder);
        } else
            holder = (VoiceGridHolder) convertView.getTag();

        // Set on every bind, whether the row is recycled or new, so listeners attached when the
        // row was created read the position it shows now.
        holder.thumbnail.setTag(position);
        holder.thumbnail.setImageResource(R.drawable.ic_mtrl_chip_close_circle);


        // Both branches set visibility, so a recycled row never keeps the check mark of its
        // previous item.
        if (items.get(position).isSelected())
        {
            holder.checkIcon.setVisibility(View.VISIBLE);

        }
        else
        {
            holder.checkIcon.setVisibility(View.GONE);
        }

        return convertView;
    }
}
