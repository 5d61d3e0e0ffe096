package app.cache;

import android.content.Context;

/**
 * The preview of a GIF message, cycling its frames like a video preview.
 */
public class GifPreviewView extends VideoPreviewView {

    public GifPreviewView(Context context) {
        super(context);
    }

    @Override
    public GifProtocol getFMessage() {
        // This holds only while fMessage is a GifProtocol. Any other message throws
        // ClassCastException here.
        return (GifProtocol) fMessage;
    }

    @Override
    protected Runnable newThumbnailTask(FileData fileData) {
        GifThumbnailTask task = new GifThumbnailTask(this, fileData);
        // The task keeps the drawable shown now, and GifThumbnailRestore puts it back when the
        // cycle ends.
        task.thumbnailDrawable = getDrawable();
        return task;
    }
}
