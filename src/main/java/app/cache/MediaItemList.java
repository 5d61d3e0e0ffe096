/*
 * Turns rows of a MediaStore files cursor into picker items: getItem moves the one shared cursor
 * and copies that row's id, path, MIME type and media kind into an Item, which then makes
 * thumbnails from the file path alone. Each getItem call moves the cursor, so callers cannot rely
 * on its position between calls.
 */
package app.cache;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The media picker's items: the rows of a MediaStore files cursor (_id, _data, mime_type,
 * media_type).
 */
public class MediaItemList {
    public final Cursor cursor;
    public final Uri contentUri;

    public MediaItemList(Cursor cursor, Uri contentUri) {
        this.cursor = cursor;
        this.contentUri = contentUri;
    }

    public int getCount() {
        return cursor.getCount();
    }

    public MediaItem getItem(int position) {
        // A position below zero or at or past the count makes the move fail, and null is returned.
        if (!cursor.moveToPosition(position)) {
            return null;
        }
        // Columns are looked up by name and throw if the query did not select them, so the cursor
        // needs all four.
        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
        int type;
        switch (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))) {
            case MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE:
                // Images split on MIME type: image/gif gives 2, any other image 0, following
                // MediaItem's numbering.
                type = "image/gif".equals(mimeType) ? 2 : 0;
                break;
            case MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO:
                type = 1;
                break;
            case MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO:
                type = 3;
                break;
            default:
                type = 4;
        }
        return new Item(ContentUris.withAppendedId(contentUri, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)), mimeType, type);
    }

    /**
     * A row of the cursor, kept after the cursor moves on.
     */
    public static class Item implements MediaItem {
        public final Uri uri;
        public final String path;
        public final String mimeType;
        public final int type;

        public Item(Uri uri, String path, String mimeType, int type) {
            this.uri = uri;
            this.path = path;
            this.mimeType = mimeType;
            this.type = type;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public int getMediaType() {
            return type;
        }

        @Override
        public String getMimeType() {
            return mimeType;
        }

        @Override
        public Bitmap loadThumbnail(int size) {
            // A null path or a file that no longer exists gives null before any decoding.
            if (path == null || !new java.io.File(path).isFile()) {
                return null;
            }
            Bitmap full = null;
            if (type == 0 || type == 2) {
                // This first pass reads only the dimensions, so the sample size is chosen without
                // loading the pixels.
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Shorter side over target size, at least 1: a 4000x3000 photo at size 200 gives
                // 3000/200 = 15; size 0 divides by 1, and a failed bounds read gives 1.
                options.inSampleSize = Math.max(1, Math.min(bounds.outWidth, bounds.outHeight) / Math.max(1, size));
                full = BitmapFactory.decodeFile(path, options);
            } else if (type == 1) {
                // A video's thumbnail is its frame at time 0; any failure while reading it gives
                // null.
                try (MediaFrameExtractor extractor = new MediaFrameExtractor()) {
                    extractor.setDataSource(path);
                    full = extractor.getFrameAtTime(0);
                } catch (Exception e) {
                    return null;
                }
            }
            // Audio and other files leave full null; a decoded bitmap is centre-cropped and scaled
            // to a size by size square.
            return full == null ? null : ThumbnailUtils.extractThumbnail(full, size, size);
        }
    }
}
