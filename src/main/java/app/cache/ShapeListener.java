/*
 * Callbacks for the doodle editor's picker, editing and visibility changes; none of them takes an
 * argument.
 */
package app.cache;

/**
 * Receives the doodle editor's events.
 */
public interface ShapeListener {
    void onColorPickerHidden();

    void onShapePickerClosed();

    void onDoodleCancelled();

    void onEditStarted();

    void onControlsHidden();

    void onDoodleHidden();

    void onDoodleShown();
}
