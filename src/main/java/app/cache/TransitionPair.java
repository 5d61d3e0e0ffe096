package app.cache;

import android.view.View;

/**
 * A view and the name it takes in a shared-element transition.
 */
public class TransitionPair {
    public final View view;
    /**
     * Both ends of a shared-element transition must use the same name.
     */
    public final String name;

    public TransitionPair(View view, String name) {
        this.view = view;
        this.name = name;
    }
}
