package com.zenmeza.nyclean.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zentelio.R;
import com.zenmeza.nyclean.Utils.ImageFileFilter;
import com.zenmeza.nyclean.model.DataFiles;

import java.io.File;
import java.util.List;

/**
 * Pager adapter that shows one image page per DataFiles entry. The list is held by reference, so
 * changes to it show only after the adapter is notified.
 */
public class CustomPagerAdapter extends PagerAdapter {
    private Context mContext;
    LayoutInflater inflater;
    private List<DataFiles> items;
    String TAG = "CustomPagerAdapter";

    public CustomPagerAdapter(Context mContext, List<DataFiles> items){
        this.mContext = mContext;
        this.items = items;
    }

    /**
     * Removes the page view, which is the same object instantiateItem returned as the page key.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Remove the appropriate view from the ViewPager
        container.removeView((View)view);
    }

    @Override
    public int getCount() {
        // Get the total number of view to display in ViewPager
        return items.size();
    }

    /**
     * Builds the page for one position. The view is always added, even when no image loads, so the
     * pages stay in step with getCount.
     */
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {

        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);

        // Inflate a new layout from our resources
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ny_image_page, viewGroup, false);

        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id_2.color_hsv_hue);
        // An empty path skips loading and leaves the inflated placeholder. getFilePath must not
        // return null, or this throws.
        if (items.get(position).getFilePath().equalsIgnoreCase("")) {
        } else {
            File file = new File(items.get(position).getFilePath());
            // Glide is asked only when the filter accepts the file and it exists on disk. Any
            // other path leaves the image view as inflated.
            if (new ImageFileFilter().accept(file)) {
                if (file.exists()){
                    Glide.with(mContext).load(new File(file.getPath())).into(
                            roundedImageView);
                }
            }
        }
        // Add the newly created View to the ViewPager
        ((ViewPager) viewGroup).addView(view);

        // Return the View
        return view;
    }

    /**
     * The page key is the view itself, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Return true if the View is associated with the Object
        return (view == object);
    }
}
