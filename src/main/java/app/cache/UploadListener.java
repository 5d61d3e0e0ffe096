package app.cache;

/**
 * Told of the states of an upload.
 */
public interface UploadListener {
    /**
     * Reports a change of the upload's on or off state.
     */
    void onStateChanged(boolean state);

    void onSuccess();

    void onProgress(int progress);

    void onFailure();

    void onStart();

    void onComplete();
}
