/*
 * Applies thumbnails from AudioThumbnailLoader to an audio picker row. clearThumbnail empties the
 * image and both backgrounds. setThumbnail shows a bitmap, with one background scheme for the
 * placeholder and another for real cover art.
 */
package app.cache;

import android.graphics.Bitmap;

import com.zentelio.R;

public class AudioThumbnailView implements ThumbnailView {

    public final AudioPickerHolder holder;

    public AudioThumbnailView(final AudioPickerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void clearThumbnail() {
        holder.thumbView.setImageBitmap(null);
        holder.thumbFrame.setBackgroundDrawable(null);
        // Resource id 0 removes the image view's background.
        holder.thumbView.setBackgroundResource(0);
    }

    @Override
    public void setThumbnail(final Bitmap thumbnail, final boolean showLoader) {
        holder.thumbView.setImageBitmap(thumbnail);
        // The reference comparison works because the loader returns the very same
        // ThumbnailDefaults.placeholder object on each fallback; an equal but separate bitmap
        // would get the filled-art backgrounds.
        if (thumbnail == ThumbnailDefaults.placeholder) {
            holder.thumbFrame.setBackgroundDrawable(null);
            holder.thumbView.setBackgroundDrawable(holder.activity.getResources().getDrawable(R.drawable.audio_picker_empty_thumb_background));
        } else {
            holder.thumbFrame.setBackgroundDrawable(holder.activity.getResources().getDrawable(R.drawable.audio_picker_thumb_frame_background));
            holder.thumbView.setBackgroundDrawable(holder.activity.getResources().getDrawable(R.drawable.audio_picker_filled_thumb_background));
        }
    }

}
