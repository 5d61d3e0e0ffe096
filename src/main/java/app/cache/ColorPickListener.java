package app.cache;

/**
 * Reports to the doodle editor.
 */
public class ColorPickListener {
    /**
     * The editor that colour picks are reported to; set once, here.
     */
    public final DoodleEditorController controller;

    public ColorPickListener(DoodleEditorController controller) {
        this.controller = controller;
    }
}
