package app.cache;

import android.view.View;

import com.zentelio.R;

/**
 * The pen, shape, text and crop buttons: each reaches its call of the doodle editor. Text edits
 * the selected text shape, if any; crop leaves the doodle edit.
 */
public class ToolbarClickListener implements View.OnClickListener {
    public final DoodleEditorController controller;

    public ToolbarClickListener(DoodleEditorController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.pen) {
            controller.togglePenMode();
        } else if (id == R.id.shape) {
            controller.toggleShapePicker();
        } else if (id == R.id.text) {
            DoodleShape selected = controller.doodleView.selectedShape;
            // Only a selected text shape is edited. Any other selection, or none, passes null.
            controller.showTextEditor(selected instanceof TextShape ? (TextShape) selected : null);
        } else if (id == R.id.crop) {
            // The crop button cancels the doodle edit rather than cropping here.
            controller.cancelDoodle();
        }
    }
}
