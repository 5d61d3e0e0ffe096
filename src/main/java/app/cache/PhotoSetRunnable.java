/*
 * Hands a loaded bitmap to ContactInfo.setPhoto, skipping the update when the task's reference is
 * empty or its future was cancelled. PhotoClearRunnable takes the same path with null.
 */
package app.cache;

import android.graphics.Bitmap;

public final class PhotoSetRunnable implements Runnable {
    private final ContactInfoTask task;
    private final Bitmap bitmap;

    public PhotoSetRunnable(ContactInfoTask contactInfoTask, Bitmap photo) {
        task = contactInfoTask;
        bitmap = photo;
    }

    @Override
    public final void run() {
        ContactInfoTask contactInfoTask = task;
        Bitmap photo = bitmap;
        com.zentelio.ContactInfo info = (com.zentelio.ContactInfo) contactInfoTask.contactInfoRef.get();
        if (info != null && !((AsyncTaskHandle) contactInfoTask).future.isCancelled()) {
            com.zentelio.ContactInfo.setPhoto(info, photo);
        }
    }
}
