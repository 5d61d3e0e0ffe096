package app.cache;

import android.view.View;

/**
 * When the picker header is laid out in the toolbar, the list below it is laid out again.
 */
public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ShapePickerView picker;

    public LayoutChangeListener(ShapePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Old and new bounds are not compared; every header layout asks the list for another pass.
        picker.recyclerView.requestLayout();
    }
}
