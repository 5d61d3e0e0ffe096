// Stand-in for the host app's doodle canvas: holds the shapes, pen and image state the doodle editor reads, and runs the shapes' animation loop.
package com.zentelio.doodle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.cache.DoodleRedrawTask;
import app.cache.DoodleShape;
import app.cache.TitleBarToggle;

import java.util.ArrayList;
import java.util.List;

public class DoodleView extends View {
    public boolean penMode;
    public boolean animating;
    public boolean cacheValid;
    public float brushSize;
    public int brushColor;
    public final UndoStack undoStack = new UndoStack();
    public ValueAnimator backgroundAnimator;
    public Bitmap backgroundBitmap;
    public DoodleShape selectedShape;
    public DoodleShape touchedShape;
    public RectF imageBounds;
    public int backgroundColor;
    public int imageRotation;
    public final Matrix imageMatrix = new Matrix();
    public List shapes = new ArrayList();
    public long animationStartTime;
    public TitleBarToggle controlsToggle;
    public final Handler animationHandler = new Handler(Looper.getMainLooper());
    public final Runnable animationRunnable = new DoodleRedrawTask(this);

    /** Each entry is the shape list as it was before an edit. */
    public static class UndoStack {
        public final List<List> entries = new ArrayList<>();
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(float size, int color) {
        brushSize = size;
        brushColor = color;
    }

    /** Edits are taken while the view is enabled. */
    public boolean canEdit() {
        return isEnabled();
    }

    /** The point of the image under a point of this view. */
    public PointF toImagePoint(float x, float y) {
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    public boolean hasAnimations() {
        for (Object shape : shapes) {
            if (shape instanceof app.cache.AnimatedShape) {
                return true;
            }
        }
        return false;
    }

    /** A tap shows or hides the controls. */
    @Override
    public boolean performClick() {
        if (controlsToggle != null) {
            controlsToggle.toggle();
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        }
        canvas.drawColor(backgroundColor);
        for (Object shape : shapes) {
            if (!((DoodleShape) shape).hidden) {
                ((DoodleShape) shape).draw(canvas);
            }
        }
        cacheValid = true;
    }
}
