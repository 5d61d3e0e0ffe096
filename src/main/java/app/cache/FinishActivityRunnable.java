/*
 * Finishes the activity held by the given ActivityHolder when run; the holder's activity field is
 * read at run time, not at construction.
 */
package app.cache;

public final class FinishActivityRunnable implements Runnable {
    private final ActivityHolder holder;

    public FinishActivityRunnable(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }

    public final void run() {
        this.holder.activity.finish();
    }
}
