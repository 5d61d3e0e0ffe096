package app.cache;

/**
 * Told when a map camera move ends, cut short or completed.
 */
public interface CameraCallback {
    /**
     * Called when the move is interrupted before it reaches its target.
     */
    void onCancel();

    void onFinish();
}
