/*
 * Lifts the action bar only while the watched view is scrolled away from its top. On each scroll
 * change, the elevation is set either to the actionbar_elevation dimension or back to zero.
 */
package app.cache;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zentelio.R;
import com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity;

public final class QrScrollElevationListener implements ViewTreeObserver.OnScrollChangedListener {
    private final com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity activity;
    private final ElevationHolder elevation;
    private final View view;

    public QrScrollElevationListener(com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity indiaUpiQrCodeDisplayActivity, View view, ElevationHolder actionBarElevationHolder) {
        this.activity = indiaUpiQrCodeDisplayActivity;
        this.view = view;
        this.elevation = actionBarElevationHolder;
    }

    public final void onScrollChanged() {
        com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity indiaUpiQrCodeDisplayActivity = this.activity;
        View view = this.view;
        ElevationHolder actionBarElevationHolder = this.elevation;
        // canScrollVertically(-1) is true while content lies above the visible area. At the top
        // the bar is flat at 0; scrolled down by any amount it gets the full dimension value, with
        // no values in between.
        if (view.canScrollVertically(-1)) {
            actionBarElevationHolder.setElevation(indiaUpiQrCodeDisplayActivity.getResources().getDimension(R.dimen.actionbar_elevation));
        } else {
            actionBarElevationHolder.setElevation(0.0f);
        }
    }
}
