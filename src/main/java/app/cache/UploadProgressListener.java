/*
 * Reflects one audio upload's progress on an audio picker row. Each callback except onStateChanged
 * updates the holder only while upload.isCurrent(mediaType) is true. onStart resets the byte count
 * and the bar's maximum, onProgress advances the bar, and onFailure resets the row. onSuccess and
 * onComplete switch the uploading state, and onComplete also clears the static
 * UploadManager.currentUpload.
 */
package app.cache;

public class UploadProgressListener implements UploadListener {

    public final AudioPickerHolder holder;
    public final UploadManager upload;
    public final AudioProtocol mediaType;
    public final DialogToastActivity activity;

    public UploadProgressListener(final AudioPickerHolder holder, final UploadManager upload, final AudioProtocol mediaType, final DialogToastActivity activity) {
        this.holder = holder;
        this.upload = upload;
        this.mediaType = mediaType;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(final boolean someBoolean) {

    }

    @Override
    public void onSuccess() {
        // This passes false to setUploading, while onComplete passes true.
        if (upload.isCurrent(mediaType)) {
            holder.setUploading(activity, false);
        }
    }

    @Override
    public void onProgress(final int progress) {
        if (upload.isCurrent(mediaType)) {
            // The bar and the holder's own progress display get the same value.
            holder.progressBar.setProgress(progress);
            holder.updateProgress(progress);
        }
    }

    @Override
    public void onFailure() {
        if (upload.isCurrent(mediaType)) {
            holder.resetState(activity);
        }
    }

    @Override
    public void onStart() {
        // The sent-byte count is reset before the isCurrent check, so it is zeroed even when the
        // row is not updated.
        upload.setBytesSent(0);
        if (upload.isCurrent(mediaType)) {
            holder.resetState(activity);
            // The bar's maximum is the upload's totalBytes, so onProgress values are measured
            // against totalBytes.
            holder.progressBar.setMax(upload.totalBytes);
        }
    }

    @Override
    public void onComplete() {
        if (upload.isCurrent(mediaType)) {
            holder.setUploading(activity, true);
            // The bar goes back to 0 and currentUpload is cleared only for the current upload,
            // after setUploading(activity, true).
            holder.progressBar.setProgress(0);
            UploadManager.currentUpload = null;
        }
    }

}
