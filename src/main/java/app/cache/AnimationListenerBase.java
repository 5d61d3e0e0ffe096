package app.cache;

import android.view.animation.Animation;

/**
 * An animation listener whose subclasses override only the no-argument hooks they need.
 */
public abstract class AnimationListenerBase implements Animation.AnimationListener {

    /**
     * Called from onAnimationEnd(Animation); the animation itself is not passed on.
     */
    public void onAnimationEnd() {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
