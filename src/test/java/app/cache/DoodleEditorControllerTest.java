/*
 * Tests the doodle editor built into the media preview fragment. openPreview attaches a
 * MediaPreviewFragment to a bare activity and takes its DoodleEditorController and DoodleView. It
 * then swaps the editor's shapeListener for a RecordingHost, so host callbacks land in the shared
 * events list in the order they are made. The tests drive the pen, shape, text, crop and undo
 * buttons, plus some direct calls. They check view visibility, button selection and icon colours,
 * the doodle's pen mode and selected shape, and the sequence of host events.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zentelio.R;
import com.zentelio.doodle.DoodleView;
import com.zentelio.gallerypicker.MediaPreviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DoodleEditorControllerTest {
    /**
     * Holds host callbacks in arrival order. Tests compare the whole list, so an extra or
     * reordered callback makes them fail.
     */
    final List<String> events = new ArrayList<>();
    MediaPreviewFragment fragment;
    DoodleEditorController editor;
    DoodleView doodle;
    View root;

    /** The preview's own host, recording the editor's calls. */
    class RecordingHost extends MediaPreviewHost {
        RecordingHost(MediaPreviewFragment fragment) {
            super(fragment);
        }

        @Override
        public void onColorPickerHidden() {
            events.add("colorPickerHidden");
        }

        @Override
        public void onShapePickerClosed() {
            events.add("shapePickerClosed");
            // Calls through to the superclass so the base host still handles the close; the
            // shape-picker test expects the controls to be visible again afterwards.
            super.onShapePickerClosed();
        }

        @Override
        public void onDoodleCancelled() {
            events.add("cancelled");
        }

        @Override
        public void onEditStarted() {
            events.add("editStarted");
        }

        @Override
        public void onControlsHidden() {
            events.add("controlsHidden");
            // Calls through as well, so the base host still reacts when the controls are hidden.
            super.onControlsHidden();
        }

        @Override
        public void onDoodleHidden() {
            events.add("hidden");
        }

        @Override
        public void onDoodleShown() {
            events.add("shown");
        }
    }

    /** A stroke the user drew: colourable, with a width. */
    static class Stroke extends DoodleShape {
        /**
         * Counts draw calls, so the shape-picker test can see which shapes were rendered into the
         * background.
         */
        int drawn;

        @Override
        public void draw(Canvas canvas) {
            drawn++;
        }

        @Override
        public boolean isStrokeAdjustable() {
            // Being stroke-adjustable is what makes the toolbar treat this shape as colourable in
            // toolbarStateFollowsTheSelectedShape, unlike the ImageShape there.
            return true;
        }
    }

    @Before
    public void openPreview() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        fragment = new MediaPreviewFragment();
        // commitNow builds the fragment's view and editor synchronously, so the lines below can
        // read them at once.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        editor = fragment.doodleEditor;
        // The listener is replaced only after the fragment is built, so callbacks made during
        // setup are not recorded.
        editor.shapeListener = new RecordingHost(fragment);
        doodle = editor.doodleView;
        root = fragment.getView();
    }

    View find(int id) {
        return root.findViewById(id);
    }

    @Test
    public void previewScreenBuildsTheEditorOnItsLayout() {
        assertEquals(View.VISIBLE, find(R.id.doodle_decoration).getVisibility());
        assertTrue(DoodleShape.minTextSize > 0 && DoodleShape.hitTestDistance > 0);
        assertFalse(doodle.penMode);
        // The pen, the shape picker and the colour picker start out on one shared colour.
        assertEquals(editor.colorPicker.color, doodle.brushColor);
        assertSame(editor.penIcon, editor.penButton.getDrawable());
        assertSame(editor.shapeIcon, editor.shapeButton.getDrawable());
        assertSame(editor.textIcon, editor.textButton.getDrawable());
        assertSame(find(R.id.trash), editor.trashController.trashView.view);
        assertEquals(editor.colorPicker.color, editor.shapePicker.color);
        assertNotNull(doodle.controlsToggle);
        // an empty doodle is hidden; the toolbar rule puts the extra bar after the back button
        assertEquals(View.INVISIBLE, doodle.getVisibility());
        assertEquals(R.id.back, ((RelativeLayout.LayoutParams) editor.toolBarExtra.getLayoutParams()).getRule(RelativeLayout.RIGHT_OF));
    }

    @Test
    public void penButtonTogglesPenModeAndTheColourPicker() {
        doodle.selectedShape = new Stroke();
        // Palette 3 is set so the test can see the pen click reset it to 1.
        editor.colorPicker.setColorPalette(3);
        editor.penButton.performClick();
        assertTrue(doodle.penMode);
        assertEquals(View.VISIBLE, editor.colorPicker.getVisibility());
        assertEquals(180, editor.colorPicker.getAnimation().getDuration());
        assertEquals(1, editor.colorPicker.colorPalette);
        assertNull(doodle.selectedShape);
        assertTrue(editor.penButton.isSelected());
        assertEquals(editor.colorPicker.color, editor.penIcon.color);
        assertEquals(View.VISIBLE, doodle.getVisibility());

        editor.penButton.performClick();
        assertFalse(doodle.penMode);
        assertEquals(View.INVISIBLE, editor.colorPicker.getVisibility());
        // The first click gives editStarted, then shown as the empty doodle becomes visible. The
        // second click gives editStarted, colorPickerHidden, then hidden, because the doodle still
        // has no content.
        assertEquals(List.of("editStarted", "shown", "editStarted", "colorPickerHidden", "hidden"), events);

        // With the doodle disabled, the pen toggle, the shape-picker toggle and cancel all do
        // nothing: pen mode stays off and no event is added to the five.
        doodle.setEnabled(false);
        editor.togglePenMode();
        editor.toggleShapePicker();
        editor.cancelDoodle();
        assertFalse(doodle.penMode);
        assertEquals(5, events.size());
    }

    @Test
    public void shapePickerOpensWithTheDoodleRenderedAndClosesAgain() throws Exception {
        Stroke stroke = new Stroke();
        // A hidden stroke sits beside a visible one, so the render can be seen to skip it.
        Stroke hidden = new Stroke();
        hidden.hidden = true;
        doodle.shapes.add(stroke);
        doodle.shapes.add(hidden);
        // The 40 by 30 image bounds set the size of the rendered background, so its width reads
        // 40.
        doodle.imageBounds = new android.graphics.RectF(0, 0, 40, 30);
        doodle.penMode = true;
        // A leftover query and filter that opening the picker has to clear.
        editor.shapePicker.searchEntry.setText("ov");
        editor.shapePicker.filter("ov");

        editor.shapeButton.performClick();

        assertEquals("", editor.shapePicker.searchEntry.getText().toString());
        // After the reset, the adapter lists every shape again.
        assertEquals(ShapePickerView.SHAPES.length, editor.shapePicker.shapeAdapter.getCount());
        assertEquals(View.VISIBLE, editor.shapePickerView.getVisibility());
        assertEquals(View.VISIBLE, editor.toolBarExtra.getVisibility());
        assertEquals(View.INVISIBLE, editor.colorPicker.getVisibility());
        assertFalse(doodle.penMode);
        assertFalse(fragment.controls.visible);
        // While the picker is open, pen and crop are dimmed to half alpha, undo is gone and the
        // controls are hidden.
        assertEquals(0.5f, editor.penButton.getAlpha(), 0f);
        assertEquals(0.5f, editor.cropButton.getAlpha(), 0f);
        assertEquals(View.GONE, editor.undoButton.getVisibility());
        assertEquals(1, stroke.drawn);
        assertEquals(0, hidden.drawn);
        assertTrue(editor.needsSave);
        // The render runs as a task. The test waits on its future and then idles the main looper,
        // because the bitmap reaches doodle.backgroundBitmap only after that pass.
        editor.renderTask.future.get();
        ShadowLooper.idleMainLooper();
        Bitmap background = doodle.backgroundBitmap;
        assertEquals(Bitmap.Config.ARGB_8888, background.getConfig());
        assertEquals(40, background.getWidth());
        assertTrue(editor.hitTestDoodle(0, 0));

        // A second click closes the picker. The background is recycled and dropped, the controls
        // come back and the pen returns to full alpha.
        editor.shapeButton.performClick();
        assertEquals(View.GONE, editor.shapePickerView.getVisibility());
        assertTrue(background.isRecycled());
        assertNull(doodle.backgroundBitmap);
        assertTrue(fragment.controls.visible);
        assertTrue(events.contains("shapePickerClosed"));
        assertEquals(1f, editor.penButton.getAlpha(), 0f);
    }

    @Test
    public void textButtonEditsANewOrTheSelectedText() {
        // With nothing selected, the dialog opens with empty text in the colour picker's colour.
        editor.textButton.performClick();
        TextEditorDialog dialog = (TextEditorDialog) ShadowDialog.getLatestDialog();
        assertEquals("", dialog.text);
        assertEquals(editor.colorPicker.color, dialog.color);
        assertNotNull(dialog.listener);
        dialog.editText.setText("hello");
        // Dismissing commits the text. After the looper runs, a new TextShape holds it, is
        // selected and enables undo.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        TextShape added = (TextShape) doodle.shapes.get(0);
        assertEquals("hello", added.text);
        assertSame(added, doodle.selectedShape);
        assertTrue(editor.textButton.isSelected());
        assertEquals(View.VISIBLE, editor.undoButton.getVisibility());

        // A font style is set so the second dialog can be seen to copy the selected text's style,
        // size and text.
        added.fontStyle = 1;
        editor.textButton.performClick();
        TextEditorDialog again = (TextEditorDialog) ShadowDialog.getLatestDialog();
        assertEquals("hello", again.text);
        assertEquals(1, again.fontStyle);
        assertEquals(added.textPaint.getTextSize(), again.textSize, 0f);
        // The edited shape is hidden while its dialog is open and shown again once the new text is
        // applied.
        assertTrue(added.hidden);
        again.editText.setText("bye");
        again.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(added.hidden);
        assertEquals("bye", added.text);

        // A click undoes one step and leaves the added shape. A long click empties the doodle and
        // hides the button.
        editor.undoButton.performClick();
        assertEquals(List.of(added), doodle.shapes);
        editor.undoButton.performLongClick();
        assertTrue(doodle.shapes.isEmpty());
        assertEquals(View.GONE, editor.undoButton.getVisibility());
    }

    @Test
    public void cropCancelsTheDoodleEdit() {
        doodle.penMode = true;
        doodle.selectedShape = new Stroke();
        // Crop first cancels the doodle edit: pen mode off, selection cleared, and "cancelled" is
        // the first host event.
        editor.cropButton.performClick();
        assertFalse(doodle.penMode);
        assertNull(doodle.selectedShape);
        assertEquals("cancelled", events.get(0));
    }

    @Test
    public void toolbarStateFollowsTheSelectedShape() {
        // A colourable stroke selects the shape button, shows the colour picker and tints the
        // shape icon.
        doodle.selectedShape = new Stroke();
        editor.updateToolbarState();
        assertTrue(editor.shapeButton.isSelected());
        assertEquals(View.VISIBLE, editor.colorPicker.getVisibility());
        assertEquals(editor.colorPicker.color, editor.shapeIcon.color);

        // An image shape selects no button, hides the colour picker and sets the shape icon colour
        // to 0.
        doodle.selectedShape = new ImageShape(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        editor.updateToolbarState();
        assertFalse(editor.shapeButton.isSelected() || editor.penButton.isSelected() || editor.textButton.isSelected());
        assertEquals(View.INVISIBLE, editor.colorPicker.getVisibility());
        assertEquals(0, editor.shapeIcon.color);

        // Once the profile picture is visible, the extra bar is placed to its right instead of
        // right of the back button.
        editor.profilePicture.setVisibility(View.VISIBLE);
        editor.updateToolbarState();
        assertEquals(R.id.profile_picture, ((RelativeLayout.LayoutParams) editor.toolBarExtra.getLayoutParams()).getRule(RelativeLayout.RIGHT_OF));
    }

    @Test
    public void shapePickerHeaderMovesIntoTheToolbarInLandscape() {
        ShapePickerView picker = editor.shapePicker;
        // Landscape is forced through the field, so no rotation is needed. The header moves into
        // the toolbar's extra bar, the indicator goes right and the list aligns to the top.
        editor.isLandscape = true;
        editor.toggleShapePicker();
        assertSame(editor.toolBarExtra, picker.header.getParent());
        assertTrue(picker.headerInToolbar);
        assertTrue(picker.primaryPage.landscape);
        assertEquals(Gravity.RIGHT, ((FrameLayout.LayoutParams) picker.indicatorView.getLayoutParams()).gravity);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) picker.recyclerView.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_TOP));

        // The search entry is focused so the move back can be seen to keep the focus.
        picker.searchEntry.requestFocus();
        editor.isLandscape = false;
        // Back in portrait, the header returns to its container with a left margin, the indicator
        // goes top centre and the list sits below the header.
        editor.updateShapePickerLayout();
        assertSame(picker.headerContainer, picker.header.getParent());
        assertFalse(picker.headerInToolbar);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) picker.indicatorView.getLayoutParams()).gravity);
        assertEquals(R.id.shape_picker_header, ((RelativeLayout.LayoutParams) picker.recyclerView.getLayoutParams()).getRule(RelativeLayout.BELOW));
        assertTrue(((ViewGroup.MarginLayoutParams) picker.header.getLayoutParams()).leftMargin > 0);
        assertTrue(picker.searchEntry.hasFocus());
    }

    @Test
    public void visibilityContentAndHitTests() {
        assertFalse(editor.hasDoodleContent());
        // One undo entry makes the doodle visible, yet it still has no content; a non-zero
        // background colour alone counts as content.
        doodle.undoStack.entries.add(new ArrayList());
        editor.updateDoodleVisibility(false);
        assertEquals(View.VISIBLE, doodle.getVisibility());
        assertFalse(editor.hasDoodleContent());
        doodle.backgroundColor = 0xff000000;
        assertTrue(editor.hasDoodleContent());
        doodle.backgroundColor = 0;
        doodle.undoStack.entries.clear();
        // With the undo stack cleared again the doodle is hidden. Passing true shows it even
        // though nothing has content.
        editor.updateDoodleVisibility(false);
        assertEquals(List.of("shown", "hidden"), events);
        editor.updateDoodleVisibility(true);
        assertEquals(List.of("shown", "hidden", "shown"), events);

        // Before image bounds are set, nothing hits.
        assertFalse(editor.hitTestDoodle(5, 5));
        doodle.imageBounds = new android.graphics.RectF(0, 0, 100, 100);
        Stroke stroke = new Stroke();
        stroke.bounds.set(50, 50, 60, 60);
        ImageShape image = new ImageShape(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        image.bounds.set(0, 0, 100, 100);
        doodle.shapes.add(stroke);
        doodle.shapes.add(image);
        assertTrue(editor.hasDoodleContent());
        assertTrue(editor.hitTestDoodle(55, 55));
        // (5,5) lies only inside the full-size image and misses. Once the image is the touched
        // shape, the same point hits.
        assertFalse(editor.hitTestDoodle(5, 5));
        doodle.touchedShape = image;
        assertTrue(editor.hitTestDoodle(5, 5));

        // The looper is idled so the trash view is laid out with a screen position and size before
        // it is measured.
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        View trash = find(R.id.trash);
        trash.getLocationOnScreen(at);
        assertTrue(DoodleEditorController.isPointInsideView(trash, at[0] + 1, at[1] + 1));
        // A point at x plus the width counts as outside, so the right edge is exclusive.
        assertFalse(DoodleEditorController.isPointInsideView(trash, at[0] + trash.getWidth(), at[1]));
    }

    @Test
    public void tappingTheDoodleHidesTheControls() {
        // The container is made visible first so the tap can be seen to hide it.
        editor.colorPickerContainer.setVisibility(View.VISIBLE);
        doodle.performClick();
        assertEquals(View.INVISIBLE, editor.colorPickerContainer.getVisibility());
        assertEquals(View.INVISIBLE, find(R.id.title_bar).getVisibility());
        assertEquals(View.INVISIBLE, find(R.id.title_protection).getVisibility());
        assertEquals(300, find(R.id.title_bar).getAnimation().getDuration());
        // The tap also sets the system UI visibility flags on the doodle view and hides the title
        // bar with a 300 ms animation.
        assertEquals(1286, doodle.getSystemUiVisibility());
        assertEquals(List.of("controlsHidden"), events);
        assertFalse(fragment.controls.visible);
        // A second tap brings the title bar back.
        doodle.performClick();
        assertEquals(View.VISIBLE, find(R.id.title_bar).getVisibility());
    }
}
