/*
 * When run, decodes the thumbnail bytes into a bitmap and sets it as the group photo of the
 * callback's activity; null or undecodable bytes leave the current image unchanged.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Shows a group's thumbnail on the invite screen. */
public class PhotoLoadedRunnable implements Runnable {

    private final InviteLinkCallback callback;
    private final byte[] thumbnail;

    public PhotoLoadedRunnable(InviteLinkCallback callback, byte[] thumbnail) {
        this.callback = callback;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        Bitmap bitmap = thumbnail == null ? null : BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length);
        if (bitmap != null) {
            callback.activity.groupPhoto.setImageBitmap(bitmap);
        }
    }
}
