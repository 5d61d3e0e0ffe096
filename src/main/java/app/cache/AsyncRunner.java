/*
 * Starts background work on AsyncTask's shared thread pool, for platform AsyncTasks,
 * AsyncTaskHandle tasks and plain Runnables; getInstance hands out the single instance typed as
 * KeyStore.
 */
package app.cache;

import android.os.AsyncTask;

/** Runs tasks off the main thread. */
public class AsyncRunner extends KeyStore {

    private static final AsyncRunner instance = new AsyncRunner();

    public static KeyStore getInstance() {
        return instance;
    }

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        // The thread pool executor lets tasks run in parallel instead of one after another, which
        // is the default for execute.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    public static void execute(AsyncTaskHandle task, Object... params) {
        task.start(params);
    }

    public static void execute(Runnable runnable) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
    }
}
