package app.cache;

import android.content.DialogInterface;

import com.zentelio.doodle.DoodleView;

import java.util.ArrayList;

/**
 * When the text editor closes, the typed text becomes a new text shape, or replaces the text of
 * the edited one, which shows again. An empty text leaves no shape. Each change can be undone.
 */
public class TextDismissListener implements DialogInterface.OnDismissListener {
    public final DoodleEditorController controller;
    public final TextShape shape;
    public final TextEditorDialog dialog;

    public TextDismissListener(DoodleEditorController controller, TextShape shape, TextEditorDialog dialog) {
        this.controller = controller;
        this.shape = shape;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        DoodleView doodleView = controller.doodleView;
        // Trimmed, so text made only of whitespace counts as empty.
        String text = dialog.editText.getText().toString().trim();
        if (shape != null) {
            // A copy of the shapes is pushed before any change, so undo restores this exact state.
            doodleView.undoStack.entries.add(new ArrayList(doodleView.shapes));
            // Shown again even when the shape is removed just below.
            shape.hidden = false;
            if (text.isEmpty()) {
                doodleView.shapes.remove(shape);
            } else {
                shape.setText(text, shape.fontStyle);
            }
        } else if (!text.isEmpty()) {
            // Only reached with text, so an empty new text adds neither an undo entry nor a shape.
            doodleView.undoStack.entries.add(new ArrayList(doodleView.shapes));
            // The text size is never below DoodleShape.minTextSize.
            TextShape added = new TextShape(text, dialog.color, Math.max(dialog.textSize, DoodleShape.minTextSize), dialog.fontStyle);
            doodleView.shapes.add(added);
            doodleView.selectedShape = added;
        }
        doodleView.invalidate();
        controller.updateToolbarState();
    }
}
