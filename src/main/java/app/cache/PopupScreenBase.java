package app.cache;

import android.view.View;

/**
 * A screen shown over the host, such as the popup reply screen.
 */
public class PopupScreenBase {
    public View screenView;

    public void dismiss() {
        if (screenView != null) {
            screenView.setVisibility(View.GONE);
        }
    }
}
