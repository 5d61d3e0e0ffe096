package app.cache;

import android.os.AsyncTask;

/** Runs tasks off the main thread. */
public class AsyncRunner {

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
