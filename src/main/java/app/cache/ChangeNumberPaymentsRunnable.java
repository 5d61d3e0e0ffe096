/*
 * Sets the three change-number overview body texts to their payments variants, using the
 * overview's locale for the strings. ChangeNumberOverviewRunnable posts it when the contacts store
 * has items. Its other branch fills the same three views with the plain strings.
 */
package app.cache;

import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.registration.ChangeNumberOverview;

public final class ChangeNumberPaymentsRunnable implements Runnable {
   private final ChangeNumberOverview overview;

   public ChangeNumberPaymentsRunnable(ChangeNumberOverview overview) {
      this.overview = overview;
   }

   public final void run() {
      ChangeNumberOverview overview = this.overview;
      ((TextView)overview.findViewById(R.id.change_number_overview_body_one))
              .setText(overview.locale.getString(R.string.change_number_overview_payments_one));
      ((TextView)overview.findViewById(R.id.change_number_overview_body_two))
              .setText(overview.locale.getString(R.string.change_number_overview_payments_two));
      ((TextView)overview.findViewById(R.id.change_number_overview_body_three))
              .setText(overview.locale.getString(R.string.change_number_overview_payments_three));
   }
}
