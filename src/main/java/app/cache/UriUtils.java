package app.cache;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns media uris into file paths.
 */
public class UriUtils {

    // The file of a file uri, or the _data column of a MediaStore content uri; null when unknown
    public static String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file or content gives null.
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        // try-with-resources closes the cursor and also accepts a null cursor.
        try (Cursor cursor = AppContext.instance.application.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Reads only the first row. A missing or empty cursor gives null.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) : null;
        }
    }
}
