/*
 * Runs doInBackground on AsyncTask's pool through a FutureTask and then hands the result to
 * onPostExecute on the main thread. Subclasses override the two hooks, and AsyncRunner calls
 * start.
 */
package app.cache;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.whatsapp.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A task run off the main thread by AsyncRunner: doInBackground on a pool thread, then
 * onPostExecute on the main thread unless the task was cancelled through {@code future}.
 */
public abstract class AsyncTaskHandle implements CancellableTask {

    /**
     * Set by start before the future is queued; the pool thread reads it when the callable runs.
     */
    private Object[] params;

    public final FutureTask<Object> future = new FutureTask<Object>(new Callable<Object>() {
        @Override
        public Object call() {
            return doInBackground(params);
        }
    }) {
        @Override
        protected void done() {
            // A task cancelled through future never reaches onPostExecute.
            if (isCancelled()) {
                return;
            }
            try {
                // done runs only after completion, so get returns at once.
                final Object result = get();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            } catch (InterruptedException | ExecutionException e) {
                // ExecutionException means doInBackground threw; the failure is logged and
                // onPostExecute is not called.
                Log.e("asynctaskhandle/failed", e);
            }
        }
    };

    protected Object doInBackground(Object... params) {
        return null;
    }

    protected void onPostExecute(Object result) {
    }

    final void start(Object... params) {
        // A FutureTask runs only once, so calling start a second time does not run doInBackground
        // again.
        this.params = params;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(future);
    }
}
