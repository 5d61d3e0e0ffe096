/*
 * Media image view that holds a media item and a checked flag; setChecked redraws, and onDraw
 * strokes a frame over the view's bounds after the image while checked.
 */
package app.cache;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

/**
 * A media image view that can be checked; a checked view is drawn with a frame.
 */
public class CheckableMediaImageView extends MediaImageView {
    public boolean checked;
    private final Paint framePaint = new Paint();

    public CheckableMediaImageView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(8);
        framePaint.setColor(0xff00a884);
    }

    public void setMediaItem(MediaItem item) {
        this.mediaItem = item;
    }

    public Uri getUri() {
        // Null until setMediaItem has supplied an item.
        return mediaItem == null ? null : mediaItem.getUri();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Invalidating is what makes the frame appear or disappear straight away.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
        }
    }
}
