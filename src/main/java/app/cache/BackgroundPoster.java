package app.cache;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Posts work to the main thread and shows toasts there. */
public class BackgroundPoster {

    private static BackgroundPoster instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized BackgroundPoster getInstance() {
        if (instance == null) {
            instance = new BackgroundPoster();
        }
        return instance;
    }

    public void showToast(int resId, int duration) {
        showToast(AppContext.instance.application.getString(resId), duration);
    }

    // Callable from any thread: the toast is shown on the main thread
    public void showToast(final String text, final int duration) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContext.instance.application, text, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            handler.post(show);
        }
    }
}
