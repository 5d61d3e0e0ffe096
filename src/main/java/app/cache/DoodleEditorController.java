/*
 * Coordinates the doodle editing UI around a DoodleView. The constructor loads shared shape
 * limits, wires the color picker, the shape picker and the trash target, and binds the toolbar
 * through initViews when a title bar exists. Pen mode, the shape picker and the text editor dialog
 * exclude each other: entering one closes the shape picker or leaves pen mode. Every path ends in
 * closeShapePicker or updateToolbarState, which recolor the toolbar icons, show or hide the color
 * picker and then decide through updateDoodleVisibility whether the doodle view stays shown. State
 * is shared through the view's pen mode, selected shape, shape list and undo stack, and events are
 * reported to the ShapeListener.
 */
package app.cache;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zentelio.R;
import com.zentelio.doodle.ColorPickerView;
import com.zentelio.doodle.DoodleView;

import java.util.Iterator;

/** Controller for the doodle canvas drawn over a media preview:
 *  - the pen, shape and text tools in the toolbar
 *  - the color picker
 *  - the shape picker
 *  - a dialog for editing text shapes
*/
public class DoodleEditorController {
    /**
     * Main-thread handler. It is passed to TrashView and used to delay the text editor's
     * DelayedShowRunnable by 200 ms.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Click listener for the tool buttons.
    */
    public final View.OnClickListener clickListener = new ToolbarClickListener(this);

    /**
     * Hides the soft keyboard when the shape picker closes and supplies the InputMethodManager
     * used by showTextEditor.
     */
    public final ActivityHost keyboardHost;

    /** The hosting activity.
    */
    public Activity activity;

    /**
     * When true, opening the shape picker draws the doodle onto the source bitmap. Closing the
     * picker then drops the background bitmap and may report onEditingFinished. alignToolbar acts
     * only when this is set.
     */
    public final boolean canSaveBitmap;

    /** Source of the bitmap the doodle is drawn onto.
    */
    public BitmapSource bitmapSource;

    /** Draw the doodle.
    */
    public DoodleView doodleView;

    /** Sidebar UI for choosing a color.
    */
    public ColorPickerView colorPicker;

    /** Picker for choosing shapes and stickers.
    */
    public ShapePickerView shapePicker;

    /**
     * Kept and also handed through to the shape picker.
     */
    public final KeyStore sessionHelper;

    /**
     * Supplies the layout direction. Right-to-left flips the toolbar anchoring, the slide
     * direction of the color picker and the indicator gravity.
     */
    public final AbPropsProvider localeHelper;

    /** Root view holding the doodle views.
    */
    public View rootView;

    /** Trash target for deleting dragged shapes.
    */
    public TrashController trashController;

    /** Toolbar icons tinted with the current color.
    */
    public ToolbarIconDrawable penIcon;
    public ToolbarIconDrawable shapeIcon;
    public ToolbarIconDrawable textIcon;

    /**
     * Toolbar views. They are all bound in initViews and stay null until it runs, so the toolbar
     * methods must not be called before then.
     */
    public ImageView penButton;
    public ImageView shapeButton;
    public ImageView textButton;
    public ImageView cropButton;
    public View undoButton;
    public View backButton;
    public View profilePicture;
    /**
     * Extra toolbar strip shown together with the shape picker. In landscape it also hosts the
     * picker's header.
     */
    public RelativeLayout toolBarExtra;
    /**
     * Root of the shape picker. Its visibility is the open or closed state that most methods here
     * test.
     */
    public View shapePickerView;
    /**
     * Faded out together with the title bar by the hide runnable built in initViews.
     */
    public View colorPickerContainer;

    /** Receives the editor's events.
    */
    public ShapeListener shapeListener;

    /**
     * Result of bitmapSource.onEditingStarted() when the picker opened. closeShapePicker calls
     * onEditingFinished only while it is true.
     */
    public boolean needsSave;
    /**
     * Set by initViews and read by updateShapePickerLayout to choose where the picker header goes.
     */
    public boolean isLandscape;
    /**
     * Latest background render started by toggleShapePicker. It is cancelled, with interruption,
     * before a new one starts.
     */
    public DoodleRenderTask renderTask;

    /**
     * Most collaborators go straight to the shape picker, and only a few are kept as fields. The
     * isLandscape argument reaches initViews only when the root view contains a title bar.
     */
    public DoodleEditorController(Activity a, ActivityHost pgMain, KeyStore sessionHelper, EmojiBitmapCache emojiBitmapLoader, AppConfig quickOptionsPopup, ImageLoader imageLoader, AbPropsProvider abProps, ContactManager contactManager, ThemeProvider theme, BitmapFactoryHelper bitmapFactoryHelper, PermissionHelper permissionHelper, AnimationHelper mediaDownloadProgressIndicator, View rootView, ShapeListener shapeListener, ShapeFactory shapeFactory, BitmapSource bitmapSource, boolean isLandscape, boolean supportsStickers, boolean canSaveBitmap, boolean supportsGallery) {
        this.activity = a;
        this.keyboardHost = pgMain;
        this.sessionHelper = sessionHelper;
        this.localeHelper = abProps;
        this.rootView = rootView;
        this.shapeListener = shapeListener;
        this.bitmapSource = bitmapSource;
        this.canSaveBitmap = canSaveBitmap;

        View decoration = rootView.findViewById(R.id.doodle_decoration);
        decoration.setVisibility(View.VISIBLE);
        Resources res = a.getResources();

        // These limits are static, so every DoodleShape shares them, and each new controller
        // overwrites them from its own resources.
        DoodleShape.minShapeSize = res.getDimension(R.dimen.doodle_min_shape_size);
        DoodleShape.minTextSize = res.getDimension(R.dimen.doodle_min_text_size);
        DoodleShape.maxTextSize = res.getDimension(R.dimen.doodle_max_text_size);
        DoodleShape.minStroke = res.getDimension(R.dimen.doodle_min_stroke);
        DoodleShape.maxStroke = res.getDimension(R.dimen.doodle_max_stroke);
        DoodleShape.hitTestDistance = res.getDimension(R.dimen.doodle_hit_test_distance);

        DoodleView doodle = doodleView = (DoodleView)rootView.findViewById(R.id.doodle_view);
        // Starts outside pen mode, so the first togglePenMode call turns it on.
        doodle.penMode = false;

        colorPicker = (ColorPickerView)rootView.findViewById(R.id.color_picker);
        // Seeds the view's brush from the picker's current size and color.
        this.doodleView.setBrush(this.colorPicker.brushSize, this.colorPicker.color);

        this.colorPicker.listener = new ColorPickListener(this);
        this.penIcon = new ToolbarIconDrawable(a, R.drawable.ic_cam_draw);
        this.shapeIcon = new ToolbarIconDrawable(a, R.drawable.ic_cam_sticker);
        this.textIcon = new ToolbarIconDrawable(a, R.drawable.ic_cam_text);

        shapePickerView = rootView.findViewById(R.id.shape_picker);
        ShapePickerView shapePickerController = new ShapePickerView(
                a,
                pgMain,
                sessionHelper,
                emojiBitmapLoader,
                quickOptionsPopup,
                imageLoader,
                abProps,
                contactManager,
                theme,
                bitmapFactoryHelper,
                permissionHelper,
                mediaDownloadProgressIndicator,
                shapePickerView,
                new ShapeSelectionListener(this, shapeFactory),
                supportsStickers,
                canSaveBitmap,
                supportsGallery);
        this.shapePicker = shapePickerController;

        // The shape picker starts with the current color and its palette position.
        // toggleShapePicker repeats this on every opening because the color can change in between.
        shapePickerController.color = this.colorPicker.color;
        shapePickerController.colorPosition = this.colorPicker.colorPosition;
        shapePickerController.shapeAdapter.refresh();

        View trash = rootView.findViewById(R.id.trash);
        // TrashView posts through the main handler, and TrashController pairs it with a listener
        // that is given this controller.
        TrashView trashController = new TrashView(mainHandler, doodleView, trash);
        this.trashController = new TrashController(trashController, new TrashListener(this));

        colorPickerContainer = rootView.findViewById(R.id.color_picker_container);

        // isLandscape stays false unless initViews runs below. Without a title bar, the toolbar
        // fields are left null.
        this.isLandscape = false;
        View cur = rootView.findViewById(R.id.title_bar);
        if(cur != null) {
            this.initViews(rootView, isLandscape);
        }
    }

    /**
     * Tests a raw screen coordinate against the view's on-screen rectangle. RectF.contains
     * includes the left and top edges but not the right and bottom ones. So a 50 by 40 view at
     * (100, 200) contains (149, 239) but not (150, 200), and a zero-sized view contains nothing.
     */
    public static final boolean isPointInsideView(View view, float f, float f2) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            return new RectF((float) location[0], (float) location[1], (float) (location[0] + view.getWidth()), (float) (location[1] + view.getHeight())).contains(f, f2);
    }

    /** Align the toolbar to left-of or right-of some view,
     *  depending on whether the text is left-to-right or right-to-left.
    */
    public final void alignToolbar() {
        // The anchor is the profile picture when it is visible, otherwise the back button.
        if(this.canSaveBitmap == true) {
            View anchor = this.backButton;
            if (this.profilePicture.getVisibility() == View.VISIBLE) {
                anchor = this.profilePicture;
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)this.toolBarExtra.getLayoutParams();
            lp.addRule(this.localeHelper.locale().rightToLeft == false ? RelativeLayout.RIGHT_OF : RelativeLayout.LEFT_OF, anchor.getId());
            this.toolBarExtra.setLayoutParams(lp);
        }
    }

    /** Hide the color picker with a slide-out animation.
    */
    public final void hideColorPicker() {
        // Guarded so that repeat calls neither restart the slide nor notify the listener again.
        // The view is set invisible first, and the started animation still draws it while it
        // slides out.
        if (this.colorPicker.getVisibility() != View.INVISIBLE) {
            this.colorPicker.setVisibility(View.INVISIBLE);
            // Slides by one own width toward the start edge, over 180 ms with acceleration: left
            // (-1.0) for left-to-right layouts, right (1.0) for right-to-left ones.
            Animation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, (this.localeHelper.isLayoutRtl() ? 1.0f : -1.0f), Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            slideOut.setDuration(180);
            slideOut.setInterpolator(new AccelerateInterpolator());
            this.colorPicker.startAnimation(slideOut);
            this.shapeListener.onColorPickerHidden();
        }
    }

    /**
     * Common exit from the shape picker, also run by cancelDoodle, togglePenMode and
     * showTextEditor. The visibility guard makes repeat calls no-ops.
     */
    public final void closeShapePicker() {
        if (this.shapePickerView.getVisibility() != View.GONE) {
            this.toolBarExtra.setVisibility(View.GONE);
            this.shapePickerView.setVisibility(View.GONE);
            this.keyboardHost.hideSoftInput(this.shapePickerView);
            this.undoButton.setVisibility(this.doodleView.undoStack.entries.isEmpty() ? View.GONE : View.VISIBLE);
            this.shapeListener.onShapePickerClosed();
            // Refreshed after the picker is GONE, so the buttons return to full opacity and undo
            // visibility follows the stack.
            this.updateToolbarState();
            if (this.canSaveBitmap) {
                DoodleView doodleView = this.doodleView;
                // Cancels the background animator first, then recycles the bitmap and clears the
                // field so the invalidated view no longer holds it.
                if (doodleView.backgroundAnimator != null) {
                    doodleView.backgroundAnimator.cancel();
                }
                if (doodleView.backgroundBitmap != null) {
                    doodleView.backgroundBitmap.recycle();
                    doodleView.backgroundBitmap = null;
                    doodleView.invalidate();
                }
                // With the picker closed, the doodle view is hidden if it has nothing left to
                // show.
                this.updateDoodleVisibility(false);
                if (this.needsSave == true) {
                    this.bitmapSource.onEditingFinished();
                }
            }
        }
    }

    /** Cancel the current edit: close the shape picker, leave pen mode
     *  and clear the selected shape.
    */
    public final void cancelDoodle() {
        // Does nothing when the doodle view refuses edits.
        if (!doodleView.canEdit()) {
            return;
        }
        this.shapeListener.onDoodleCancelled();
        this.closeShapePicker();
        doodleView.penMode = false;
        doodleView.selectedShape = null;
        // A second refresh is needed. closeShapePicker refreshed the toolbar while pen mode and
        // the selection were still set. With both cleared, this call hides the color picker.
        this.updateToolbarState();
    }


    /**
      Enter and exit pen mode, showing or hiding the color picker.
    */
    public final void togglePenMode() {
        if (!doodleView.canEdit()) {
            return;
        }
        this.shapeListener.onEditStarted();
        this.closeShapePicker();
        DoodleView doodleView = this.doodleView;
        // Flips the flag: false ^ true is true, so a first call enters pen mode and the next one
        // leaves it.
        doodleView.penMode ^= true;
        if (doodleView.penMode == true) {
            this.showColorPicker();
        } else {
            this.hideColorPicker();
        }
        this.colorPicker.setColorPalette(1);
        // Clearing the selection makes updateToolbarState take the pen branch, or the no-tool
        // branch that hides the color picker.
        doodleView.selectedShape = null;
        this.updateToolbarState();
    }

    /**
      Open or close the shape picker. On opening, when the bitmap can be saved,
      the doodle is drawn onto the source bitmap and rendered in the background.
    */
    public final void toggleShapePicker() {
        // Opens the picker when it is not visible and closes it otherwise. Opening leaves pen mode
        // and, when canSaveBitmap is set, starts a render of the current shapes onto the source
        // bitmap.
        if (!this.doodleView.canEdit()) {
            return;
        }
        this.shapeListener.onEditStarted();
        if (this.shapePickerView.getVisibility() != View.VISIBLE) {
            // Resyncs the picker with the current color and clears any earlier search, so each
            // opening starts unfiltered.
            ShapePickerView shapePickerController = this.shapePicker;
            shapePickerController.color = this.colorPicker.color;
            shapePickerController.colorPosition = this.colorPicker.colorPosition;
            shapePickerController.shapeAdapter.refresh();
            this.shapePicker.searchEntry.setText("");
            this.shapePicker.filter("");
            this.shapePickerView.setVisibility(View.VISIBLE);
            this.toolBarExtra.setVisibility(View.VISIBLE);
            // The color picker is hidden while the shape picker shows. updateToolbarState enforces
            // the same rule.
            this.colorPicker.setVisibility(View.INVISIBLE);
            this.doodleView.penMode = false;
            this.updateToolbarState();
            // Must follow making the picker visible, because updateShapePickerLayout returns early
            // otherwise.
            this.updateShapePickerLayout();
            this.shapeListener.onControlsHidden();
            ToolbarIconDrawable icon = this.shapeIcon;
            icon.setBrush(this.colorPicker.brushSize, this.colorPicker.color);
            if (this.canSaveBitmap) {
                this.updateDoodleVisibility(true);
                this.needsSave = this.bitmapSource.onEditingStarted();
                Bitmap bitmap = this.bitmapSource.getBitmap();
                if (bitmap != null) {
                    // A Canvas can only draw into a mutable bitmap. A non-ARGB_8888 or immutable
                    // bitmap is therefore replaced by a mutable ARGB_8888 copy.
                    if (bitmap.getConfig() != Bitmap.Config.ARGB_8888 || !bitmap.isMutable()) {
                        Bitmap s = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        bitmap = s;
                    }
                }
                // Bitmap.copy can return null, so the bitmap is checked again before drawing.
                if (bitmap != null) {
                    DoodleView burstcrush = this.doodleView;
                    RectF rectF = burstcrush.imageBounds;
                    // Without image bounds nothing is drawn, but the render task below still runs
                    // on the bitmap.
                    if (rectF != null) {
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(burstcrush.backgroundColor);
                        // A quarter-turn rotation swaps the sides of the bounds. Example: 540 by
                        // 960 bounds rotated 90, with a 1920 by 1080 bitmap, give shape_w 960 and
                        // shape_h 540, so both scale factors are 2.
                        float shape_w = burstcrush.imageRotation % 180 == 90 ? rectF.height() : rectF.width();
                        float shape_h = burstcrush.imageRotation % 180 == 90 ? rectF.width() : rectF.height();
                        canvas.scale((((float)bitmap.getWidth()) * 1.0f) / shape_w, (((float)bitmap.getHeight()) * 1.0f) / shape_h);
                        // The canvas applies these in reverse to shape points. Points are first
                        // shifted by the bounds' top-left, then mapped by the image matrix, then
                        // scaled to the bitmap size.
                        canvas.concat(burstcrush.imageMatrix);

                        canvas.translate(-rectF.left, -rectF.top);
                        // Shapes are drawn in list order, so later shapes cover earlier ones.
                        // Hidden shapes are skipped.
                        Iterator it = burstcrush.shapes.iterator();
                        while (it.hasNext()) {
                            DoodleShape doodleShape = (DoodleShape) it.next();
                            if (!doodleShape.hidden) {
                                // While the view animates, each shape is drawn at the time elapsed
                                // since the animation started. Otherwise it is drawn at time 0.
                                doodleShape.animationTime = doodleView.animating ? SystemClock.elapsedRealtime() - doodleView.animationStartTime : 0;
                                // Animated shapes draw a frame through drawFrame with the
                                // animating flag. All other shapes use draw.
                                if (doodleShape instanceof AnimatedShape) {
                                    ((AnimatedShape) doodleShape).drawFrame(canvas, doodleView.animating);
                                } else {
                                    doodleShape.draw(canvas);
                                }
                            }
                        }
                    }
                    AsyncTaskHandle previousTask = this.renderTask;
                    if (previousTask != null) {
                        // Cancels the previous render, interrupting it if it is running, before
                        // starting one for this bitmap.
                        previousTask.future.cancel(true);
                    }
                    this.renderTask = new DoodleRenderTask(this.doodleView);
                    DoodleRenderTask task = this.renderTask;
                    Bitmap[] bitmapArr = new Bitmap[]{bitmap};
                    // The bitmap is passed as the task's single argument.
                    AsyncRunner.execute(task, bitmapArr);
                }
            }
        } else {
            // The picker is already visible, so the same call closes it.
            this.closeShapePicker();
        }
    }

    /** Show the color picker with a slide-in animation.
    */
    public final void showColorPicker() {
        // Mirrors hideColorPicker: it slides in from the start edge over 180 ms with deceleration.
        // It then casts shapeListener to MediaPreviewHost to show its fragment's controls, so the
        // listener must be one.
        if (this.colorPicker.getVisibility() != View.VISIBLE) {
            this.colorPicker.setVisibility(View.VISIBLE);
            Animation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, (this.localeHelper.isLayoutRtl() ? 1.0f : -1.0f), Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            slideIn.setDuration(180);
            slideIn.setInterpolator(new DecelerateInterpolator());
            this.colorPicker.startAnimation(slideIn);
            ((MediaPreviewHost) this.shapeListener).fragment.controls.setVisible(true);
        }
    }

    /** While the shape picker is shown, move its header into the toolbar
        in landscape and back into the picker in portrait.
    */
    public final void updateShapePickerLayout() {
        // Returns early until initViews has bound the toolbar strip and while the picker is
        // closed. It also waits for the picker's layoutReady flag.
        if(this.toolBarExtra == null) {
            return;
        }
        if(this.shapePickerView.getVisibility() != View.VISIBLE) {
            return;
        }
        ShapePickerView photoViewPresenter = this.shapePicker;
        boolean landscape = this.isLandscape;
        RelativeLayout relativeLayout = this.toolBarExtra;
        if (photoViewPresenter.layoutReady) {
            if (photoViewPresenter.primaryPage != null) {
                photoViewPresenter.primaryPage.setLandscape(landscape);
            }
            if (photoViewPresenter.secondaryPage != null) {
                photoViewPresenter.secondaryPage.setLandscape(landscape);
            }
            // Moving the header between parents can drop focus, so the focus state is saved here
            // and restored at the end.
            boolean hadFocus = photoViewPresenter.searchEntry.hasFocus();
            if (landscape) {
                View findViewById = relativeLayout.findViewById(R.id.shape_picker_header);
                // The header moves into the toolbar only if the toolbar holds no header yet, or
                // holds this header without the headerInToolbar flag set.
                if (findViewById == null || findViewById == photoViewPresenter.header) {
                    if (findViewById != photoViewPresenter.header || !photoViewPresenter.headerInToolbar) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoViewPresenter.recyclerView.getLayoutParams();
                        // addRule with 0 removes the BELOW rule. The list then pins to the top
                        // with the landscape margin instead of sitting under the header.
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        layoutParams.addRule(RelativeLayout.BELOW, 0);
                        layoutParams.topMargin = photoViewPresenter.context.getResources().getDimensionPixelSize(R.dimen.shape_picker_recycler_view_landscape_top_margin);
                        photoViewPresenter.recyclerView.setLayoutParams(layoutParams);
                        photoViewPresenter.headerContainer.removeView(photoViewPresenter.header);
                        relativeLayout.addView(photoViewPresenter.header);
                        photoViewPresenter.header.addOnLayoutChangeListener(new LayoutChangeListener(photoViewPresenter));
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) photoViewPresenter.indicatorView.getLayoutParams();
                        // The indicator goes right in left-to-right locales and left in
                        // right-to-left ones.
                        layoutParams2.gravity = !photoViewPresenter.localeHelper.locale().rightToLeft ? Gravity.RIGHT : Gravity.LEFT;
                        photoViewPresenter.indicatorView.setLayoutParams(layoutParams2);
                        photoViewPresenter.headerInToolbar = true;
                    }
                } else {
                    // A different view with the header id sits in the toolbar. It is removed
                    // first, and then the picker's header is moved in the same way.
                    relativeLayout.removeView(findViewById);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoViewPresenter.recyclerView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.addRule(RelativeLayout.BELOW, 0);
                    layoutParams.topMargin = photoViewPresenter.context.getResources().getDimensionPixelSize(R.dimen.shape_picker_recycler_view_landscape_top_margin);
                    photoViewPresenter.recyclerView.setLayoutParams(layoutParams);
                    photoViewPresenter.headerContainer.removeView(photoViewPresenter.header);
                    relativeLayout.addView(photoViewPresenter.header);
                    photoViewPresenter.header.addOnLayoutChangeListener(new LayoutChangeListener(photoViewPresenter));
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) photoViewPresenter.indicatorView.getLayoutParams();
                    layoutParams2.gravity = !photoViewPresenter.localeHelper.locale().rightToLeft ? Gravity.RIGHT : Gravity.LEFT;
                    photoViewPresenter.indicatorView.setLayoutParams(layoutParams2);
                    photoViewPresenter.headerInToolbar = true;
                }
            } else {
                // Portrait removes any header from the toolbar. The picker's header goes back into
                // its container only if it had been moved out.
                relativeLayout.removeView(relativeLayout.findViewById(R.id.shape_picker_header));
                if (photoViewPresenter.headerInToolbar) {
                   RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoViewPresenter.recyclerView.getLayoutParams();
                   // Puts the list back below the header and drops the top alignment and margin
                   // used in landscape.
                   layoutParams.addRule(RelativeLayout.BELOW, R.id.shape_picker_header);
                   layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                   layoutParams.topMargin = 0;
                   photoViewPresenter.recyclerView.setLayoutParams(layoutParams);
                   ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) photoViewPresenter.header.getLayoutParams();
                   layoutParams2.setMargins(photoViewPresenter.context.getResources().getDimensionPixelSize(R.dimen.shape_picker_header_horizontal_margin),
                           photoViewPresenter.context.getResources().getDimensionPixelSize(R.dimen.shape_picker_header_top_margin),
                           photoViewPresenter.context.getResources().getDimensionPixelSize(R.dimen.shape_picker_header_horizontal_margin),
                           0);
                   layoutParams2.width = -1;
                   photoViewPresenter.header.setLayoutParams(layoutParams2);
                   photoViewPresenter.headerContainer.addView(photoViewPresenter.header);
                   FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams)photoViewPresenter.indicatorView.getLayoutParams();
                   layoutParams3.gravity = 49;
                   photoViewPresenter.indicatorView.setLayoutParams(layoutParams3);
                   photoViewPresenter.headerInToolbar = false;
                }
            }
            if (hadFocus) {
                photoViewPresenter.searchEntry.requestFocus();
            }
        }
    }

    /** Update the selected state of the toolbar to match what we're currently doing.
    */
    public final void updateToolbarState() {
        // Three exclusive cases color the icons from the picker's brush size, color and light
        // flag, and the picker-visible block after them then overrides. This needs initViews to
        // have bound the buttons.
        ColorPickerView colorPickerView = this.colorPicker;
        float f = colorPickerView.brushSize;
        int i = colorPickerView.color;
        boolean z = colorPickerView.lightColor;
        this.shapeIcon.outlined = false;
        this.penIcon.outlined = false;
        this.penButton.setSelected(false);
        this.textButton.setSelected(false);
        this.shapeButton.setSelected(false);
        // Pen mode: only the pen icon takes the current color, and it is outlined when the color
        // is light.
        if (this.doodleView.penMode == true) {
            this.shapeIcon.setBrush(f, 0);
            this.textIcon.setBrush(f, 0);
            this.penIcon.setBrush(f, i);
            this.penIcon.outlined = z;
            this.penButton.setSelected(true);
            this.showColorPicker();
        } else {
            DoodleShape selectedShape = this.doodleView.selectedShape;
            // A selected text shape colors the text icon.
            if ((selectedShape instanceof TextShape) == true) {
                this.shapeIcon.setBrush(f, 0);
                this.textIcon.setBrush(f, i);
                this.penIcon.setBrush(f, 0);
                this.textButton.setSelected(true);
                this.showColorPicker();
            } else {
                // No selection, or a shape that is neither colorable nor stroke-adjustable, leaves
                // nothing to edit. All icons then get color 0 and the color picker hides.
                if (selectedShape == null || (!selectedShape.isColorable() && !selectedShape.isStrokeAdjustable())) {
                    this.shapeIcon.setBrush(f, 0);
                    this.textIcon.setBrush(f, 0);
                    this.penIcon.setBrush(f, 0);
                    this.hideColorPicker();
                } else {
                    this.shapeIcon.setBrush(f, i);
                    // Outlined only when the color is light and the shape takes color.
                    this.shapeIcon.outlined = z && selectedShape.isColorable();
                    this.textIcon.setBrush(f, 0);
                    this.penIcon.setBrush(f, 0);
                    this.shapeButton.setSelected(true);
                    this.showColorPicker();
                }
            }
        }
        // Runs after the cases above so an open picker wins. The other buttons dim to half
        // opacity, undo hides, and the color picker is forced invisible even if a branch just
        // showed it. clearAnimation stops a running slide so it no longer draws.
        if(this.shapePickerView.getVisibility() == View.VISIBLE) {
            this.penButton.setAlpha(0.5f);
            this.textButton.setAlpha(0.5f);
            this.cropButton.setAlpha(0.5f);
            this.profilePicture.setAlpha(0.5f);
            this.shapeIcon.setBrush(f, i);
            this.shapeIcon.outlined = z;
            this.textIcon.setBrush(f, 0);
            this.penIcon.setBrush(f, 0);
            this.shapeButton.setSelected(true);
            this.undoButton.setVisibility(View.GONE);
            this.colorPicker.clearAnimation();
            this.colorPicker.setVisibility(View.INVISIBLE);
        } else {
            this.penButton.setAlpha(1.0f);
            this.textButton.setAlpha(1.0f);
            this.cropButton.setAlpha(1.0f);
            this.profilePicture.setAlpha(1.0f);
            this.undoButton.setVisibility(this.doodleView.undoStack.entries.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Finally re-anchors the toolbar strip and hides the doodle view if it has nothing to
        // show.
        this.alignToolbar();
        this.updateDoodleVisibility(false);
    }

    /** Bind the toolbar views and their listeners.
    */
    public void initViews(View rootView, boolean isLandscape) {
        // Must run before any toolbar method, since it binds the views they use.
        this.isLandscape = isLandscape;
        this.backButton = rootView.findViewById(R.id.back);
        this.profilePicture = rootView.findViewById(R.id.profile_picture);
        this.toolBarExtra = (RelativeLayout) rootView.findViewById(R.id.tool_bar_extra);
        this.undoButton = rootView.findViewById(R.id.undo);
        // Undo is shown only while the undo stack has entries.
        this.undoButton.setVisibility(this.doodleView.undoStack.entries.isEmpty() ? View.GONE : View.VISIBLE);
        this.undoButton.setOnClickListener(new UndoClickListener(this));
        this.undoButton.setOnLongClickListener(new UndoLongClickListener(this));
        this.penButton = (ImageView)rootView.findViewById(R.id.pen);
        this.shapeButton = (ImageView)rootView.findViewById(R.id.shape);
        this.textButton = (ImageView)rootView.findViewById(R.id.text);
        this.cropButton = (ImageView)rootView.findViewById(R.id.crop);
        this.penButton.setImageDrawable(this.penIcon);
        this.shapeButton.setImageDrawable(this.shapeIcon);
        this.textButton.setImageDrawable(this.textIcon);
        View titleBar = rootView.findViewById(R.id.title_bar);
        View titleBarShadow = rootView.findViewById(R.id.title_protection);
        // Acts only while the color picker container is visible, so repeated calls neither refade
        // the views nor notify the listener again.
        Runnable onHide = new Runnable() {
            @Override
            public void run() {
                if (DoodleEditorController.this.colorPickerContainer.getVisibility() == View.VISIBLE) {
                    DoodleEditorController.this.colorPickerContainer.setVisibility(View.INVISIBLE);
                    titleBar.setVisibility(View.INVISIBLE);
                    titleBarShadow.setVisibility(View.INVISIBLE);
                    // One 300 ms fade is shared by the container, the title bar and its shadow,
                    // each set invisible first.
                    Animation a = new AlphaAnimation(1.0f, 0.0f);
                    a.setDuration(300);
                    DoodleEditorController.this.colorPickerContainer.startAnimation(a);
                    titleBar.startAnimation(a);
                    titleBarShadow.startAnimation(a);
                    DoodleEditorController.this.shapeListener.onControlsHidden();
                    // The system UI flags depend on the SDK level.
                    int flags = Build.VERSION.SDK_INT >= 16 ? 1286 : 1282;
                    DoodleEditorController.this.doodleView.setSystemUiVisibility(flags);
                }
            }
        };
        // The doodle view holds the toggle, which receives the hide runnable and the title bar
        // views.
        doodleView.controlsToggle = new TitleBarToggle(this, onHide, titleBar, titleBarShadow);
        this.penButton.setOnClickListener(this.clickListener);
        this.shapeButton.setOnClickListener(this.clickListener);
        this.textButton.setOnClickListener(this.clickListener);
        this.cropButton.setOnClickListener(this.clickListener);
        // Places the picker header for the current orientation, then syncs the toolbar with the
        // doodle state.
        this.updateShapePickerLayout();
        this.updateToolbarState();
    }

    /** Open the text editor dialog for a new text or for an existing text shape.
    */
    public final void showTextEditor(TextShape targetShape) {
        // Closes the picker and leaves pen mode first. The icons are then set directly rather than
        // through updateToolbarState, so only the text icon takes the current color.
        this.closeShapePicker();
        this.shapeListener.onEditStarted();
        DoodleView doodleView = this.doodleView;
        doodleView.penMode = false;
        this.mainHandler.postDelayed(new DelayedShowRunnable(this), 200);
        ToolbarIconDrawable shapeDrawable = this.shapeIcon;
        shapeDrawable.color = 0;
        shapeDrawable.invalidateSelf();
        ToolbarIconDrawable textDrawable = this.textIcon;
        textDrawable.color = this.colorPicker.color;
        textDrawable.invalidateSelf();
        ToolbarIconDrawable penDrawable = this.penIcon;
        penDrawable.color = 0;
        penDrawable.invalidateSelf();
        InputMethodManager manager = this.keyboardHost.systemServices.getInputMethodManager();
        Assertions.checkNotNull(manager);
        manager.showSoftInput(this.doodleView, 0);

        // A new text starts empty, with the picker's color and with size and style 0. An existing
        // shape supplies its text, paint color, text size and font style.
        TextEditorDialog dialog = new TextEditorDialog(
                this.activity,
                targetShape == null ? "" : targetShape.text,
                targetShape == null ? this.colorPicker.color : ((DoodleShape) targetShape).paint.getColor(),
                targetShape == null ? 0 : targetShape.textPaint.getTextSize(),
                targetShape == null ? 0 : targetShape.fontStyle);
        dialog.colorPickerHeight = this.colorPicker.getHeight();
        dialog.colorPickerHidden = this.colorPicker.getVisibility() != View.VISIBLE;
        // The edited shape is hidden and the view redrawn while the dialog is open.
        if(targetShape != null) {
            DoodleShape fillRectShape = targetShape;
            DoodleShape shape = fillRectShape;
            shape.hidden = true;
            this.doodleView.invalidate();
        }
        dialog.show();
        // Listeners are attached after show(). The dismiss listener receives the target shape,
        // which is null for a new text, and the dialog.
        dialog.listener = new TextEditorCallback(this);
        dialog.setOnDismissListener(new TextDismissListener(this, targetShape, dialog));
    }

    /**
      Show or hide the doodle view depending on whether it has anything to show,
      and notify the listener with onDoodleShown() or onDoodleHidden().
    */
    public final void updateDoodleVisibility(boolean z) {
        // Passing true forces the view visible. The listener is notified only when the visibility
        // actually changes.
        if (!z) {
            DoodleView doodleView = this.doodleView;
            // Hidden only when pen mode is off, there are no shapes, the background color is 0 and
            // the undo stack is empty. For example, an empty canvas with one undo entry stays
            // visible.
            if (!doodleView.penMode && !(!doodleView.shapes.isEmpty() || doodleView.backgroundColor != 0 || !doodleView.undoStack.entries.isEmpty())) {
                if (this.doodleView.getVisibility() != View.INVISIBLE) {
                    this.doodleView.setVisibility(View.INVISIBLE);
                    this.shapeListener.onDoodleHidden();
                    return;
                }
                return;
            }
        }
        if (this.doodleView.getVisibility() != View.VISIBLE) {
            this.doodleView.setVisibility(View.VISIBLE);
            this.shapeListener.onDoodleShown();
        }
    }


    /**
      Whether the doodle has any shapes or a background color.
    */
    public boolean hasDoodleContent() {
        // Unlike updateDoodleVisibility, this counts neither the undo history nor pen mode.
        DoodleView doodleView = this.doodleView;
        boolean z = false;
        if (!(!doodleView.shapes.isEmpty() || doodleView.backgroundColor != 0)) {
            return z;
        }
        z = true;
        return z;
    }

    /**
        Whether a touch at the given screen point belongs to the doodle: true while
        the shape picker is shown, in pen mode, while a shape is being touched,
        or when a shape other than an image lies under the point.
    */
    public boolean hitTestDoodle(float f, float f2) {
        // An open shape picker claims every touch.
        if (this.shapePickerView.getVisibility() == View.VISIBLE) {
            return true;
        }
        DoodleView doodleView = this.doodleView;
        boolean z = false;
        // Without image bounds, and with the picker closed, no touch belongs to the doodle.
        if (doodleView.imageBounds != null) {
            // Pen mode, or a shape already being touched, claims the touch.
            if (!doodleView.penMode && doodleView.touchedShape == null) {
                // Maps the screen point into image coordinates for the shapes' contains tests.
                PointF point = doodleView.toImagePoint(f, f2);
                float x = point.x;
                float y = point.y;
                // Scans from the last shape down, so the topmost-drawn shape is tested first.
                // Image shapes are skipped, and the first hit ends the loop.
                int size = doodleView.shapes.size();
                while (true) {
                    size--;
                    if (size < 0) {
                        break;
                    } else if (!(((DoodleShape) doodleView.shapes.get(size)) instanceof ImageShape) && ((DoodleShape) doodleView.shapes.get(size)).contains(x, y)) {
                        z = true;
                        break;
                    }
                }
            } else {
                return true;
            }
        }
        return z;
    }
}
