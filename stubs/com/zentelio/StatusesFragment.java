// Stand-in for the host app's StatusesFragment: the status tab's state that the add-on rows read and set.
package com.zentelio;

import android.animation.ValueAnimator;
import android.app.Fragment;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import app.cache.LocaleStrings;

public class StatusesFragment extends Fragment {

    public final Set statusIds = new HashSet();
    public final LocaleStrings localizedStrings = LocaleStrings.getInstance();
    public boolean hasMutedStatuses;
    public boolean searchActive;
    public boolean mutedStatusesHidden;
    public ValueAnimator sharingRowAnimator;

    // The muted section's arrow points down while its statuses are hidden
    public void updateMutedStatusesIcon(ImageView icon) {
        icon.setImageResource(mutedStatusesHidden ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float);
    }
}
