/*
 * Loads the cover art for one audio item in the device media store, keyed by its numeric id.
 * loadThumbnail builds the item's content URI in the external audio collection, reads the embedded
 * picture with a MediaFrameExtractor and decodes it into a Bitmap. A thrown Exception, an
 * OutOfMemoryError or a missing embedded picture each yield the shared
 * ThumbnailDefaults.placeholder, which AudioThumbnailView recognises by identity.
 */
package app.cache;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

public class AudioThumbnailLoader implements ThumbnailLoader {

    public final AudioPickerHolder holder;
    public final long audioId;

    public AudioThumbnailLoader(final AudioPickerHolder holder, final long audioId) {
        this.holder = holder;
        this.audioId = audioId;
    }

    @Override
    public String getKey() {
        // The key is the id in decimal, e.g. audioId 1234 gives "1234", so two loaders for the
        // same item share a key.
        return Long.toString(audioId);
    }

    @Override
    public Bitmap loadThumbnail() {
        byte[] thumbnail = null;
        try {
            MediaFrameExtractor mediaFrameExtractor = new MediaFrameExtractor();
            try {
                // withAppendedId adds audioId as the last path segment of the external audio
                // collection URI.
                Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioId);
                mediaFrameExtractor.setDataSource(holder.activity.getApplicationContext(), uri);
                thumbnail = mediaFrameExtractor.getEmbeddedPicture();
            } finally {
                // close runs in finally, so the extractor is released even when setDataSource or
                // getEmbeddedPicture throws.
                mediaFrameExtractor.close();
            }
        } catch (Exception | OutOfMemoryError ignored) {
        }
        // Exceptions and OutOfMemoryError from the extractor are swallowed above, which leaves
        // thumbnail null and leads here.
        if (thumbnail == null) {
            return ThumbnailDefaults.placeholder;
        } else {
            try {
                return BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length);
            } catch (OutOfMemoryError error) {
                // A picture too large to decode in memory also falls back to the placeholder
                // instead of passing the error on.
                return ThumbnailDefaults.placeholder;
            }
        }
    }

}
