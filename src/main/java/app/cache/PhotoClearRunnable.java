/*
 * Clears the contact photo by passing null to setPhoto, unless the task's reference no longer
 * yields the activity or the task's future was cancelled.
 */
package app.cache;

public final class PhotoClearRunnable implements Runnable {
    private final ContactInfoTask task;

    public PhotoClearRunnable(ContactInfoTask contactInfoTask) {
        task = contactInfoTask;
    }

    @Override
    public final void run() {
        ContactInfoTask contactInfoTask = task;
        com.zentelio.ContactInfo info = (com.zentelio.ContactInfo) contactInfoTask.contactInfoRef.get();
        if (info != null && !((AsyncTaskHandle) contactInfoTask).future.isCancelled()) {
            com.zentelio.ContactInfo.setPhoto(info, null);
        }
    }
}
