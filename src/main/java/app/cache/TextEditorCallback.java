package app.cache;

/**
 * Reports to the doodle editor.
 */
public class TextEditorCallback {
    /**
     * The editor this callback reports to. It is fixed at construction.
     */
    public final DoodleEditorController controller;

    public TextEditorCallback(DoodleEditorController controller) {
        this.controller = controller;
    }
}
