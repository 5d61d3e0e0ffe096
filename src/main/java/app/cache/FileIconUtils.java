/*
 * Picks one of five drawables for a MIME type by checking prefixes and substrings in order,
 * falling back to a generic file icon.
 */
package app.cache;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zentelio.R;

/**
 * The icon of a file by its MIME type.
 */
public class FileIconUtils {

    public static Drawable getIcon(Context context, String mimeType, Object unused) {
        // A null type is treated as empty, which matches no check and so gets the generic file
        // icon.
        String type = mimeType == null ? "" : mimeType;
        int icon;
        if (type.startsWith("audio/")) {
            icon = R.drawable.fdm_icon_audio;
        } else if (type.startsWith("video/")) {
            icon = R.drawable.fdm_icon_video;
        } else if (type.startsWith("text/")) {
            icon = R.drawable.fdm_icon_text;
        } else if (type.contains("zip") || type.contains("compressed")) {
            icon = R.drawable.fdm_icon_archive;
        } else {
            icon = R.drawable.fdm_icon_file;
        }
        return context.getDrawable(icon);
    }
}
