/*
 * Cycles a still frame of the view's message file by running on the view class's static
 * thumbnailHandler. Each run takes the frame at frameTimeUs, posts it to the view and reschedules
 * itself two seconds later. Before extracting, it checks that this is still the view's current
 * task, that the view is shown with the same file, that the file exists and that the view has
 * drawn since the last run. Any failed check, a clip of 2000 ms or less, or an extraction error
 * ends the cycle through postUpdate.
 */
package app.cache;

import android.graphics.Bitmap;

import com.whatsapp.util.Log;

import java.io.File;

public class GifThumbnailTask implements Runnable {
    public FileData mediaData;
    public android.graphics.drawable.Drawable thumbnailDrawable;
    public final GifPreviewView videoView;
    public long lastDrawingTime;
    public long frameTimeUs = 1000000; // 1sec

    public GifThumbnailTask(GifPreviewView videoPreviewView, FileData fileData) {
        this.videoView = videoPreviewView;
        this.mediaData = fileData;
    }

    public void postUpdate() {
        // The cleanup runs on thumbnailHandler and the restore on the view's own queue.
        GifPreviewView.thumbnailHandler.post(new GifThumbnailCleanup(this));
        this.videoView.post(new GifThumbnailRestore(this));
    }

    @Override
    public void run() {
        GifProtocol videoProtocol = this.videoView.getFMessage();
        if (this.mediaData == null || this.mediaData != videoProtocol.fileData
                || !this.videoView.isShown() || this.videoView.thumbnailTask != this) {
            postUpdate();
            return;
        }
        File file = this.mediaData.file;
        if (file == null || !file.exists()) {
            postUpdate();
            return;
        }
        long drawingTime = this.videoView.getDrawingTime();
        // An unchanged drawing time means the view has not redrawn since the last pass, so the
        // cycle stops instead of extracting again.
        if (this.lastDrawingTime == drawingTime) {
            postUpdate();
            return;
        }
        this.lastDrawingTime = drawingTime;
        boolean framePosted = false;
        try {
            MediaFrameExtractor extractor = new MediaFrameExtractor();
            try {
                extractor.setDataSource(this.mediaData.file.getAbsolutePath());
                Bitmap frameAtTime = extractor.getFrameAtTime(this.frameTimeUs);
                long duration = Long.parseLong(extractor.extractMetadata(9));
                // The duration is treated as milliseconds and scaled by 1000 to compare with
                // frameTimeUs. A clip of 2000 ms or less posts no frame.
                if (duration > 2000) {
                    // Step one second further each pass, back to the start once past the end
                    long currentUs = this.frameTimeUs;
                    long durationUs = duration * 1000;
                    // Example with a 3000 ms clip: requests go to 1 s, 2 s, 3 s and 4 s, and then
                    // 4,000,000 > 3,000,000 resets the next request to 0.
                    if (currentUs > durationUs) {
                        this.frameTimeUs = 0;
                    } else {
                        this.frameTimeUs = this.frameTimeUs + 1000000;
                    }
                    if (frameAtTime != null && this.mediaData == videoProtocol.fileData && this.videoView.isShown()) {
                        framePosted = true;
                        this.videoView.post(new GifThumbnailFrameUpdate(this, videoProtocol, frameAtTime));
                    }
                }
            } catch (Throwable error) {
                // Closes the extractor even on failure, ignoring any close error, then rethrows
                // the original error.
                try {
                    extractor.close();
                } catch (Throwable ignored) {
                }
                throw error;
            }
            extractor.close();
        } catch (Exception | NoSuchMethodError e) {
            Log.e("videopreview/getvideothumb", e);
        }
        if (framePosted) {
            // Only a posted frame keeps the loop alive.
            GifPreviewView.thumbnailHandler.postDelayed(this, 2000);
            return;
        }
        postUpdate();
    }
}
