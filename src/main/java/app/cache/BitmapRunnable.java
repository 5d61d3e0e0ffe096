package app.cache;

import android.graphics.Bitmap;

import com.zentelio.AddContactResultActivity;

/** Shows a loaded contact photo on the add-contact result screen, if the screen is still there. */
public class BitmapRunnable implements Runnable {

    private final ContactPhotoTask task;
    private final Bitmap bitmap;

    public BitmapRunnable(ContactPhotoTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The reference may be cleared once the screen is gone; then the photo is dropped instead
        // of shown.
        AddContactResultActivity activity = (AddContactResultActivity) task.activityRef.get();
        if (activity != null) {
            activity.photoView.setImageBitmap(bitmap);
        }
    }
}
