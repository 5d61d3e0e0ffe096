package app.cache;

/**
 * Deletes the shapes dropped on the trash target.
 */
public class TrashController {
    public final TrashView trashView;
    /**
     * Receives the results of trash drops for the doodle editor.
     */
    public final TrashListener listener;

    public TrashController(TrashView trashView, TrashListener listener) {
        this.trashView = trashView;
        this.listener = listener;
    }
}
