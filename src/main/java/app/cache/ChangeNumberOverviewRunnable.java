/*
 * Refreshes the contacts observer, then fills the three body texts of the change-number overview.
 * It picks the payments wording when the observer's store returns items for argument 1, and the
 * plain wording otherwise. The refresh runs on the calling thread, while each text update is
 * posted through uiPoster.
 */
package app.cache;

import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.registration.ChangeNumberOverview;

public final class ChangeNumberOverviewRunnable implements Runnable {
   private final ChangeNumberOverview overview;

   public ChangeNumberOverviewRunnable(ChangeNumberOverview overview) {
      this.overview = overview;
   }

   public final void run() {
      ChangeNumberOverview overview = this.overview;
      ContactsObserver observer = overview.contactsObserver;
      observer.refresh();
      // This is checked after refresh, so the choice reflects the updated store. Any non-empty
      // list selects ChangeNumberPaymentsRunnable.
      if(observer.store.getItems(1).size() > 0) {
         overview.uiPoster.postToUi(new ChangeNumberPaymentsRunnable(overview));
      } else {
         overview.uiPoster.postToUi(new Runnable() {
            public void run() {
               ((TextView)overview.findViewById(R.id.change_number_overview_body_one))
                       .setText(overview.locale.getString(R.string.change_number_overview_one));
               ((TextView)overview.findViewById(R.id.change_number_overview_body_two))
                       .setText(overview.locale.getString(R.string.change_number_overview_two));
               ((TextView)overview.findViewById(R.id.change_number_overview_body_three))
                       .setText(overview.locale.getString(R.string.change_number_overview_three));
            }
         });
      }

   }
}
