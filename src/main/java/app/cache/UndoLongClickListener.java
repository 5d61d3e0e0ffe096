/*
 * Restores the oldest undo entry, empties the undo stack and then refreshes the toolbar.
 */
package app.cache;

import android.view.View;

import com.zentelio.doodle.DoodleView;

import java.util.List;

/**
 * A long press on undo undoes every edit.
 */
public class UndoLongClickListener implements View.OnLongClickListener {
    public final DoodleEditorController controller;

    public UndoLongClickListener(DoodleEditorController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onLongClick(View view) {
        DoodleView doodleView = controller.doodleView;
        List<List> entries = doodleView.undoStack.entries;
        if (!entries.isEmpty()) {
            // A single undo pops from the end, so index 0 holds the shapes from before the first
            // edit. For example, entries [A, B, C] restore A.
            doodleView.shapes = entries.get(0);
            entries.clear();
            doodleView.selectedShape = null;
            doodleView.invalidate();
        }
        controller.updateToolbarState();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
