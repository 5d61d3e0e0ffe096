package app.cache;

/**
 * Reports to the doodle editor.
 */
public class TrashListener {
    /**
     * The editor this listener reports to. It is fixed at construction.
     */
    public final DoodleEditorController controller;

    public TrashListener(DoodleEditorController controller) {
        this.controller = controller;
    }
}
