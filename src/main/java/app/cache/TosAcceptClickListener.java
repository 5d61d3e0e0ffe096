/*
 * Handles acceptance on the terms screen. It clears the controller's holder and swaps the button
 * for the progress view. It then submits through the presenter, marks the shared TosState as
 * accepted and passes that state to the acceptor.
 */
package app.cache;

import android.view.View;
import android.widget.Button;

import com.zentelio.R;
import com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity;

public final class TosAcceptClickListener implements View.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity activity;
    private final Button button;

    public TosAcceptClickListener(com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity indiaUpiPaymentsTosActivity, Button button) {
        this.activity = indiaUpiPaymentsTosActivity;
        this.button = button;
    }

    public final void onClick(View v) {
        com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity indiaUpiPaymentsTosActivity = this.activity;
        Button button = this.button;
        indiaUpiPaymentsTosActivity.tosController.tosHolder.clear();
        // Hiding the button with GONE means it can no longer be tapped while the submission is
        // pending, and the progress view shows that work is under way.
        button.setVisibility(View.GONE);
        indiaUpiPaymentsTosActivity.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        indiaUpiPaymentsTosActivity.tosPresenter.submit(indiaUpiPaymentsTosActivity);
        TosState tosState = indiaUpiPaymentsTosActivity.tosState;
        // accepted is set before accept() is called, so the acceptor receives the state with the
        // flag already true.
        tosState.accepted = true;
        indiaUpiPaymentsTosActivity.tosAcceptor.accept(tosState);
    }
}
