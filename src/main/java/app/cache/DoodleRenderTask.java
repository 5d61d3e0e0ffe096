package app.cache;

import android.graphics.Bitmap;

import com.zentelio.doodle.DoodleView;

/**
 * Makes the doodle drawn onto the media the background of the doodle view while the shape picker
 * is open: a dimmed copy, made off the main thread.
 */
public class DoodleRenderTask extends AsyncTaskHandle {
    public final DoodleView doodleView;

    public DoodleRenderTask(DoodleView doodleView) {
        this.doodleView = doodleView;
    }

    @Override
    protected Object doInBackground(Object... params) {
        Bitmap bitmap = (Bitmap) params[0];
        // Half-opaque black dims the bitmap in place, so the bitmap passed in is changed.
        new android.graphics.Canvas(bitmap).drawColor(0x80000000);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the main thread, where the view can take the bitmap and redraw.
        doodleView.backgroundBitmap = (Bitmap) result;
        doodleView.invalidate();
    }
}
