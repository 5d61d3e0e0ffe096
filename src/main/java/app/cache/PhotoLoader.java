package app.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zentelio.R;

import java.io.File;

/**
 * Shows contacts' photos, read from the app's Avatars folder as "<jid>.j" files; a contact
 * without one gets the placeholder.
 */
public class PhotoLoader {
    public final Settings settings = new Settings();

    public void loadPhoto(ContactInfo contact, ImageView view, boolean round) {
        loadPhoto(contact, view, round, new PhotoLoadCallback(settings.placeholder, contact));
    }

    public void loadPhoto(ContactInfo contact, ImageView view, boolean round, PhotoLoadCallback callback) {
        // The path is <files>/Avatars/<raw jid>.j, so getJid() must not return null.
        File file = new File(new File(view.getContext().getFilesDir(), "Avatars"), contact.getJid().getRawString() + ".j");
        // The photo is read and decoded on the calling thread. A failed decode falls back to the
        // placeholder.
        Bitmap photo = file.exists() ? MediaHelper.decode(file) : null;
        if (photo != null) {
            view.setImageBitmap(photo);
        } else {
            callback.showPlaceholder(view);
        }
    }

    // The look of photos that are missing
    public static class Settings {
        public int placeholder = R.drawable.avatar_contact;
    }
}
