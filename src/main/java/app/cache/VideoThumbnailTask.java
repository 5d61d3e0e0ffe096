/*
 * Cycles a still frame of the video preview's file by running on VideoPreviewView's static
 * thumbnailHandler. Each run extracts the frame at frameTimeUs, posts it to the view and schedules
 * itself again after two seconds. Before extracting, it checks that it is still the view's current
 * task, that the view is shown with the same file, that the file exists and that the view has
 * drawn since the last run. Any failed check, a clip of 2000 ms or less, or an extraction error
 * ends the loop through postUpdate.
 */
package app.cache;

import android.graphics.Bitmap;

import com.whatsapp.util.Log;

import java.io.File;

public class VideoThumbnailTask implements Runnable {
    public FileData fileData;
    public android.graphics.drawable.Drawable thumbnailDrawable;
    public final VideoPreviewView videoView;
    public long lastDrawingTime;
    public long frameTimeUs = 1000000; // 1sec

    public VideoThumbnailTask(VideoPreviewView videoPreviewView, FileData fileData) {
        this.videoView = videoPreviewView;
        this.fileData = fileData;
    }

    public void postUpdate() {
        // The cleanup is queued on thumbnailHandler and the restore on the view.
        VideoPreviewView.thumbnailHandler.post(new VideoThumbnailCleanup(this));
        this.videoView.post(new VideoThumbnailRestore(this));
    }

    @Override
    public void run() {
        VideoProtocol videoProtocol = this.videoView.getFMessage();
        if (this.fileData == null || this.fileData != videoProtocol.fileData || !this.videoView.isShown() || this.videoView.thumbnailTask != this) {
            postUpdate();
            return;
        }
        File file = this.fileData.file;
        if (file == null || !file.exists()) {
            postUpdate();
            return;
        }
        long drawingTime = this.videoView.getDrawingTime();
        // A repeated drawing time means the view has not drawn since the last frame, so the loop
        // stops rather than extracting again.
        if (this.lastDrawingTime == drawingTime) {
            postUpdate();
            return;
        }
        this.lastDrawingTime = drawingTime;
        boolean framePosted = false;
        try {
            MediaFrameExtractor extractor = new MediaFrameExtractor();
            try {
                extractor.setDataSource(this.fileData.file.getAbsolutePath());
                Bitmap frameAtTime = extractor.getFrameAtTime(this.frameTimeUs);
                long duration = Long.parseLong(extractor.extractMetadata(9));
                // The duration is handled as milliseconds, scaled by 1000 to match frameTimeUs. A
                // clip of 2000 ms or less posts no frame.
                if (duration > 2000) {
                    // Step one second further each pass, back to the start once past the end
                    long currentUs = this.frameTimeUs;
                    long durationUs = duration * 1000;
                    // Example with 2500 ms: requests go 1 s, 2 s, 3 s. Then 3,000,000 > 2,500,000
                    // resets the next request to 0.
                    if (currentUs > durationUs) {
                        this.frameTimeUs = 0;
                    } else {
                        this.frameTimeUs = this.frameTimeUs + 1000000;
                    }
                    if (frameAtTime != null && this.fileData == videoProtocol.fileData && this.videoView.isShown()) {
                        framePosted = true;
                        this.videoView.post(new VideoThumbnailFrameUpdate(this, videoProtocol, frameAtTime));
                    }
                }
            } catch (Throwable error) {
                // On failure the extractor is still closed, close errors are swallowed, and the
                // original error is rethrown.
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
            // Only a posted frame reschedules the task.
            VideoPreviewView.thumbnailHandler.postDelayed(this, 2000);
            return;
        }
        postUpdate();
    }
}
