package app.cache;

/**
 * Shows the doodle shortly after the text editor opens, so the new text has a canvas.
 */
public class DelayedShowRunnable implements Runnable {
    public final DoodleEditorController controller;

    public DelayedShowRunnable(DoodleEditorController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // This only shows the doodle. Any delay comes from whoever posts this runnable.
        controller.updateDoodleVisibility(true);
    }
}
