/*
 * Only stores the handler, the doodle view and the target view it is built with.
 */
package app.cache;

import android.os.Handler;
import android.view.View;

import com.zentelio.doodle.DoodleView;

/**
 * The trash target shapes are dragged onto.
 */
public class TrashView {
    public final Handler handler;
    public final DoodleView doodleView;
    public final View view;

    public TrashView(Handler handler, DoodleView doodleView, View view) {
        this.handler = handler;
        this.doodleView = doodleView;
        this.view = view;
    }
}
