/*
 * Pops the newest saved shape list off the doodle view's undo stack and makes it the current
 * shapes. It then refreshes the toolbar.
 */
package app.cache;

import android.view.View;

import com.zentelio.doodle.DoodleView;

import java.util.List;

/**
 * Undo: the shapes go back to the last undo entry.
 */
public class UndoClickListener implements View.OnClickListener {
    public final DoodleEditorController controller;

    public UndoClickListener(DoodleEditorController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        DoodleView doodleView = controller.doodleView;
        List<List> entries = doodleView.undoStack.entries;
        // With an empty stack, the shapes stay as they are, but the toolbar state is still
        // refreshed.
        if (!entries.isEmpty()) {
            doodleView.shapes = entries.remove(entries.size() - 1);
            // The old selection may not be in the restored list, so it is cleared.
            doodleView.selectedShape = null;
            doodleView.invalidate();
        }
        controller.updateToolbarState();
    }
}
