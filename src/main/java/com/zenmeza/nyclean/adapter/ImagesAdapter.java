/*
 * Binds a list of DataFiles into grid cells, each with a rounded thumbnail and a selection
 * checkbox. getView reuses recycled cells through a ViewHolder kept in the view's tag. It writes
 * each checkbox change back into the matching DataFiles item, so the list itself holds the
 * selection state. A tap on a cell is passed on to the parent GridView as an item click.
 */
package com.zenmeza.nyclean.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.OM7753.GOLD;
import com.zentelio.R;
import com.zenmeza.nyclean.Utils.ImageFileFilter;
import com.zenmeza.nyclean.model.DataFiles;

import java.io.File;
import java.util.List;

public class ImagesAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<DataFiles> items;
    customButtonListener customListner;
    String TAG = "ImagesAdapter";

    public ImagesAdapter(Context context, List<DataFiles> items) {
        this.context = context;
        // The inflater is fetched once here and reused by every getView call.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift whenever the list is reordered or shrunk.
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder;
        // The listener is attached only when a new cell is built, so a recycled cell never gets a
        // second listener.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(2131428010, null);
            holder.imageView = (RoundedImageView) view.findViewById(R.id_2.color_hsv_hue);
            holder.cb_select = (CheckBox) view.findViewById(GOLD.cb_select);
            holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChk) {

                    // The position comes from the tag rather than from a captured variable,
                    // because one checkbox serves many positions as cells are recycled.
                    int getPosition = (Integer) compoundButton.getTag();
                    items.get(getPosition).setChecked(compoundButton.isChecked());
                }
            });
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {

            // An empty path skips loading, so a recycled cell keeps whatever image it showed
            // before.
            if (items.get(position).getFilePath().equalsIgnoreCase("")) {
            } else {
                File file = new File(items.get(position).getFilePath());
                if (new ImageFileFilter().accept(file)) {
                    if (file.exists()){
                        Glide.with(context).load(new File(file.getPath()))
                                .placeholder(R.drawable.google_message_got_read_receipt_from_target).into(holder.imageView);
                    }
                }
            }
            // The tag must be set before setChecked, because setChecked can fire the listener,
            // which would otherwise write the state into the item at the cell's previous position.
            holder.cb_select.setTag(position);
            holder.cb_select.setChecked(items.get(position).isChecked());

            // A new click listener is set on every bind. It casts the parent to GridView, so any
            // other parent throws, and the catch below handles that.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((GridView) parent).performItemClick(v, position, 0);
                }
            });

        } catch (Exception ex) {
            // On any error the cell is logged and returned only partly bound.
            Log.e(TAG, "Error is :- " + ex.toString());
        }
        return view;
    }

    public void setCustomButtonListner(customButtonListener listener) {
        this.customListner = listener;
    }

    private static class ViewHolder {
        RoundedImageView imageView;
        CheckBox cb_select;
    }


    public interface customButtonListener {
        public void onButtonClickListner(int position, boolean value);
    }
}
