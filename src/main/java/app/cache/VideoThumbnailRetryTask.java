/*
 * Repeatedly takes a still frame from the preview row's message file by running on
 * VideoPreviewRowView's static thumbnailHandler. Each run extracts the frame at frameTimeUs, posts
 * it to the view and reschedules itself two seconds later. It first checks that it is still the
 * view's current task, that the view is shown with the same file, that the file exists and that
 * the view has drawn since the last run. A failed check, a clip of 2000 ms or less, or an
 * extraction error stops the loop through postUpdate.
 */
package app.cache;

import android.graphics.Bitmap;

import com.whatsapp.util.Log;

import java.io.File;

public class VideoThumbnailRetryTask implements Runnable {
    public FileData mediaData;
    public android.graphics.drawable.Drawable thumbnailDrawable;
    public final VideoPreviewRowView videoView;
    public long lastDrawingTime;
    public long frameTimeUs = 1000000; // 1sec

    public VideoThumbnailRetryTask(VideoPreviewRowView videoPreviewView, FileData fileData) {
        this.videoView = videoPreviewView;
        this.mediaData = fileData;
    }

    public void postUpdate() {
        // Cleanup goes to thumbnailHandler, and the restore runs on the view's queue.
        VideoPreviewRowView.thumbnailHandler.post(new RetryThumbnailCleanup(this));
        this.videoView.post(new RetryThumbnailRestore(this));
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
        // If the drawing time is the same as last pass, the row has not redrawn, so no new frame
        // is extracted and the loop ends.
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
                // The duration is read as milliseconds, since it is multiplied by 1000 to compare
                // with frameTimeUs. Short clips post nothing.
                if (duration > 2000) {
                    // Step one second further each pass, back to the start once past the end
                    long currentUs = this.frameTimeUs;
                    long durationUs = duration * 1000;
                    // Example, 5000 ms clip: requests go 1 s through 6 s. Then 6,000,000 >
                    // 5,000,000 sets the next request back to 0.
                    if (currentUs > durationUs) {
                        this.frameTimeUs = 0;
                    } else {
                        this.frameTimeUs = this.frameTimeUs + 1000000;
                    }
                    if (frameAtTime != null && this.mediaData == videoProtocol.fileData && this.videoView.isShown()) {
                        framePosted = true;
                        this.videoView.post(new RetryThumbnailFrameUpdate(this, videoProtocol, frameAtTime));
                    }
                }
            } catch (Throwable error) {
                // Any failure still closes the extractor, ignores close errors and rethrows the
                // original error.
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
            // The task reschedules itself only when a frame was posted.
            VideoPreviewRowView.thumbnailHandler.postDelayed(this, 2000);
            return;
        }
        postUpdate();
    }
}
