package app.cache;

import android.view.View;

/**
 * Click listener base; a click does nothing unless a subclass handles it.
 */
public class BaseClickListener implements View.OnClickListener {
    /**
     * Empty body, so a subclass that does not override onClick ignores clicks.
     */
    @Override
    public void onClick(View view) {
    }
}
