package app.cache;

import android.view.View;

/**
 * Shows or hides the title bar and the doodle controls when the doodle view is tapped; onHide is
 * the hide step.
 */
public class TitleBarToggle {
    public final DoodleEditorController controller;
    public final Runnable onHide;
    public final View titleBar;
    public final View titleBarShadow;

    public TitleBarToggle(DoodleEditorController controller, Runnable onHide, View titleBar, View titleBarShadow) {
        this.controller = controller;
        this.onHide = onHide;
        this.titleBar = titleBar;
        this.titleBarShadow = titleBarShadow;
    }

    public void toggle() {
        // Only the title bar's visibility decides the direction. The shadow and colour picker
        // follow it.
        if (titleBar.getVisibility() == View.VISIBLE) {
            // Hiding goes through onHide, while showing is done here for all three views.
            onHide.run();
        } else {
            titleBar.setVisibility(View.VISIBLE);
            titleBarShadow.setVisibility(View.VISIBLE);
            controller.colorPickerContainer.setVisibility(View.VISIBLE);
        }
    }
}
