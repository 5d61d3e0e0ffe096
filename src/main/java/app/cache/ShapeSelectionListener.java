package app.cache;

/**
 * Takes the shape picked in the shape picker to the doodle editor.
 */
public class ShapeSelectionListener {
    public final DoodleEditorController controller;
    public final ShapeFactory shapeFactory;

    /**
     * Keeps the editor controller and shape factory for when a shape is picked.
     */
    public ShapeSelectionListener(DoodleEditorController controller, ShapeFactory shapeFactory) {
        this.controller = controller;
        this.shapeFactory = shapeFactory;
    }
}
