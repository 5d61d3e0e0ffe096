/*
 * Shows the outcome of a thumbnail load in a grid view. Each call first checks that the view's tag
 * is still this target's source, so results for a recycled view are dropped. A real bitmap fades
 * in over the placeholder or appears at once. The missingThumbnail sentinel instead selects an
 * icon and background by media type.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.zentelio.R;
import com.zentelio.gallerypicker.MediaGalleryFragmentBase;

public class MediaThumbnailTarget implements ThumbnailTarget {
    public final CheckableMediaImageView view;
    public final MediaGridAdapter adapter;
    public final ThumbnailSource source;
    public final MediaItem mediaItem;

    public MediaThumbnailTarget(MediaGridAdapter adapter, CheckableMediaImageView view, ThumbnailSource source, MediaItem mediaItem) {
        this.adapter = adapter;
        this.view = view;
        this.source = source;
        this.mediaItem = mediaItem;
    }

    @Override
    public void resetView() {
        // Returns the view to the blank placeholder colour.
        this.view.setBackgroundColor(this.adapter.placeholderColor);
        this.view.setImageDrawable(null);
    }

    @Override
    public void showBitmap(Bitmap bitmap, boolean immediate) {
        CheckableMediaImageView thumbView;
        if (this.view.getTag() == this.source) {
            if (bitmap != MediaGalleryFragmentBase.missingThumbnail) {
                this.view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Clears the placeholder background so it cannot show around the cropped bitmap.
                this.view.setBackgroundResource(0);
                ((MediaImageView) this.view).bitmap = bitmap;
                // An immediate result is set with no animation.
                if (immediate) {
                    this.view.setImageBitmap(bitmap);
                    return;
                }
                // Cross-fade from the placeholder to the loaded thumbnail
                Drawable[] drawableArr = new Drawable[2];
                MediaGridAdapter gridAdapter = this.adapter;
                drawableArr[0] = gridAdapter.placeholder;
                drawableArr[1] = new BitmapDrawable(gridAdapter.fragment.context.getResources(), bitmap);
                TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
                transitionDrawable.setCrossFadeEnabled(true);
                // Layer 0 is the shared placeholder drawable and layer 1 the bitmap; the fade
                // lasts 150 ms.
                transitionDrawable.startTransition(150);
                this.view.setImageDrawable(transitionDrawable);
                return;
            }
            // No thumbnail: show an icon matching the media type
            this.view.setScaleType(ImageView.ScaleType.CENTER);
            // Type 0 gets the picture icon, 1 and 2 the video icon, 3 the audio item on the music
            // colour, 4 a MIME-based file icon, and any other type no image.
            int type = this.mediaItem.getMediaType();
            if (type == 0) {
                thumbView = this.view;
                thumbView.setBackgroundColor(this.adapter.placeholderColor);
                thumbView.setImageResource(R.drawable.ic_missing_thumbnail_picture);
            } else if (type == 1 || type == 2) {
                thumbView = this.view;
                thumbView.setBackgroundColor(this.adapter.placeholderColor);
                thumbView.setImageResource(R.drawable.ic_missing_thumbnail_video);
            } else if (type == 3) {
                thumbView = this.view;
                thumbView.setBackgroundColor(ColorResources.getColor(this.adapter.fragment.context, R.color.music_scrubber));
                thumbView.setImageResource(R.drawable.gallery_audio_item);
            } else if (type != 4) {
                thumbView = this.view;
                thumbView.setBackgroundColor(this.adapter.placeholderColor);
                thumbView.setImageResource(0);
            } else {
                thumbView = this.view;
                thumbView.setBackgroundColor(this.adapter.placeholderColor);
                thumbView.setImageDrawable(FileIconUtils.getIcon(this.adapter.fragment.context, this.mediaItem.getMimeType(), null));
            }
        }
    }
}
