/*
 * Loads the thumbnail for one grid item on behalf of the thumbnail loader. It returns nothing once
 * its view has been rebound to another item.
 */
package app.cache;

import android.graphics.Bitmap;

import com.zentelio.R;
import com.zentelio.gallerypicker.MediaGalleryFragmentBase;

public class MediaThumbnailSource implements ThumbnailSource {
    public final CheckableMediaImageView view;
    public final MediaGridAdapter adapter;
    public final MediaItem mediaItem;

    public MediaThumbnailSource(MediaGridAdapter adapter, CheckableMediaImageView view, MediaItem mediaItem) {
        this.adapter = adapter;
        this.view = view;
        this.mediaItem = mediaItem;
    }

    @Override
    public String getFilePath() {
        return UriUtils.toFilePath(this.mediaItem.getUri());
    }

    @Override
    public Bitmap getThumbnail() {
        // The view was rebound to another item in the meantime
        if (this.view.getTag() != this) {
            return null;
        }
        // The size comes from the camera_thumb_size dimension. A null result becomes the shared
        // missingThumbnail bitmap, which the target treats as a signal to show an icon instead.
        Bitmap bitmap = this.mediaItem.loadThumbnail(this.adapter.fragment.context.getResources().getDimensionPixelSize(R.dimen.camera_thumb_size));
        return bitmap == null ? MediaGalleryFragmentBase.missingThumbnail : bitmap;
    }
}
