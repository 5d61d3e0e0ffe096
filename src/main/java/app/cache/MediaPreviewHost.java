package app.cache;

import com.zentelio.gallerypicker.MediaPreviewFragment;

/**
 * The media preview's listener for the doodle editor: the preview's controls give way while the
 * doodle controls are hidden and come back with the colour picker.
 */
public class MediaPreviewHost implements ShapeListener {
    public final MediaPreviewFragment fragment;

    public MediaPreviewHost(MediaPreviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The preview needs nothing done for this event or for the other empty ones.
     */
    @Override
    public void onColorPickerHidden() {
    }

    @Override
    public void onShapePickerClosed() {
        // The preview's controls come back when the shape picker closes.
        fragment.controls.setVisible(true);
    }

    @Override
    public void onDoodleCancelled() {
    }

    @Override
    public void onEditStarted() {
    }

    @Override
    public void onControlsHidden() {
        // The preview's controls are hidden while the doodle controls are hidden.
        fragment.controls.setVisible(false);
    }

    @Override
    public void onDoodleHidden() {
    }

    @Override
    public void onDoodleShown() {
    }
}
