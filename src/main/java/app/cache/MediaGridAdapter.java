/*
 * Binds a media picker's items to a grid of checkable thumbnails. Its positions cover the
 * fragment's pending items first, when shown, then the rows of the cursor. Binding tags each view
 * with a new MediaThumbnailSource and asks the fragment's thumbnail loader to fill a
 * MediaThumbnailTarget. Source and target compare that tag to detect a view that was rebound while
 * its load was running.
 */
package app.cache;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zentelio.R;

public class MediaGridAdapter extends RecyclerAdapter {
    /**
     * May be null; getItemCount then counts only the pending items.
     */
    public MediaItemList cursor;
    public final MediaPickerFragment fragment;
    public final int placeholderColor;
    public final Drawable placeholder;

    public MediaGridAdapter(MediaPickerFragment fragment) {
        this.fragment = fragment;
        this.placeholderColor = ColorResources.getColor(fragment.context, R.color.camera_thumb);
        this.placeholder = new ColorDrawable(this.placeholderColor);
        // Stable ids let RecyclerView keep views attached to the same items across data changes.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        MediaItemList items = this.cursor;
        int i = 0;
        if (items == null) {
            i = 0;
        } else {
            i = items.getCount();
        }
        MediaPickerFragment pickerFragment = this.fragment;
        // For example, 3 shown pending items and a cursor of 10 give 13 positions.
        return i + (pickerFragment.showPendingItems ? pickerFragment.pendingItems.size() : 0);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        GridMediaImageView thumbView = new GridMediaImageView(this.fragment.context);
        // The selector is cleared only on API level 21 or higher.
        if (Build.VERSION.SDK_INT >= 21) {
            thumbView.setSelector(null);
        }
        return new MediaGridViewHolder(this, thumbView);
    }

    // Pending items come first, followed by the cursor's items
    public final MediaItem getItem(int i) {
        MediaPickerFragment pickerFragment = this.fragment;
        if (pickerFragment.showPendingItems) {
            // With 2 pending items, position 5 maps to cursor index 3.
            if (i < pickerFragment.pendingItems.size()) {
                return this.fragment.pendingItems.get(i);
            }
            return this.cursor.getItem(i - this.fragment.pendingItems.size());
        }
        return this.cursor.getItem(i);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        MediaGridViewHolder mediaGridViewHolder = (MediaGridViewHolder) holder;
        MediaItem item = getItem(position);
        CheckableMediaImageView boundView = mediaGridViewHolder.view;
        boundView.setMediaItem(item);
        ((MediaImageView) boundView).bitmap = null;
        CheckableMediaImageView thumbView = mediaGridViewHolder.view;
        thumbView.setId(R.id_2.thumb);
        // Cancels the load started for this view's previous item, using the source stored in its
        // tag.
        this.fragment.thumbnailLoader.cancel((ThumbnailSource) thumbView.getTag());
        if (item != null) {
            thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewUtils.setTransitionName(thumbView, item.getUri().toString());
            MediaThumbnailSource mediaThumbnailSource = new MediaThumbnailSource(this, thumbView, item);
            // The tag must be set before load so that source and target see this binding as
            // current.
            thumbView.setTag(mediaThumbnailSource);
            this.fragment.thumbnailLoader.load(mediaThumbnailSource, new MediaThumbnailTarget(this, thumbView, mediaThumbnailSource, item));
            // The checked state comes from the fragment's selected URIs, so it survives view
            // recycling.
            thumbView.setChecked(this.fragment.selectedUris.contains(mediaGridViewHolder.view.getUri()));
            return;
        }
        // A null item gets a blank placeholder with no transition name and no check mark.
        thumbView.setScaleType(ImageView.ScaleType.CENTER);
        ViewUtils.setTransitionName(thumbView, null);
        thumbView.setBackgroundColor(this.placeholderColor);
        thumbView.setImageDrawable(null);
        thumbView.setChecked(false);
    }
}
