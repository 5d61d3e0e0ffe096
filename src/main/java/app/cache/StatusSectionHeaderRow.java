/*
 * Renders a non-selectable section header in the status list, taking its title from the section
 * id. For the muted section it shows an icon and attaches a click listener holding this row and
 * the icon, with an accessibility label prompting to show or hide muted statuses.
 */
package app.cache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.StatusesFragment;
import com.zentelio.youbasha.others;
import com.whatsapp.util.Log;

public class StatusSectionHeaderRow implements StatusListItem {
    public final StatusesFragment fragment;
    public final long sectionId;

    public StatusSectionHeaderRow(StatusesFragment statusesFragment, long sectionId) {
        this.fragment = statusesFragment;
        this.sectionId = sectionId;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup, Context context) {
        int titleRes;
        // Only a freshly inflated view is disabled and given accessibility importance 2; a
        // recycled view keeps what it was given at inflation.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_section_status, viewGroup, false);
            view.setEnabled(false);
            TransitionNameSetter.setImportantForAccessibility(view, 2);
        }
        TextView titleView = (TextView) view.findViewById(R.id.title);
        others.statusViewSeparator(view, titleView);
        ViewUtils.styleHeader(titleView);
        long id = this.sectionId;
        // Ids map 0 to recent, 1 to viewed and 2 to muted; any other id is logged as invalid and
        // still falls through to the muted title.
        if (id == 0) {
            titleRes = R.string.recent_updates;
        } else if (id == 1) {
            titleRes = R.string.viewed_updates;
        } else {
            if (id != 2) {
                StringBuilder message = LogUtils.newBuilder("statusesFragment/invalid id: ");
                message.append(id);
                Log.e(message.toString());
            }
            titleRes = R.string.muted_updates;
        }
        titleView.setText(this.fragment.localizedStrings.getString(titleRes));
        ImageView mutedIcon = (ImageView) view.findViewById(R.id.muted_statuses_icon);
        StatusesFragment statusesFragment = this.fragment;
        // The muted toggle is active only for section 2, only when muted statuses exist, and only
        // when no search is running. Otherwise the click listener, clickability and accessibility
        // delegate are all cleared, so a recycled view does not keep an earlier handler.
        if (!statusesFragment.hasMutedStatuses || this.sectionId != 2 || statusesFragment.searchActive) {
            mutedIcon.setVisibility(View.INVISIBLE);
            TransitionNameSetter.setAccessibilityDelegate(titleView, null);
            titleView.setOnClickListener(null);
            titleView.setClickable(false);
            TransitionNameSetter.setImportantForAccessibility(mutedIcon, 0);
        } else {
            mutedIcon.setVisibility(View.VISIBLE);
            int labelRes;
            // The label names the opposite of the current state: a show prompt while muted
            // statuses are hidden, and a hide prompt while they are shown.
            if (this.fragment.mutedStatusesHidden) {
                labelRes = R.string.accessibility_show_muted_statuses_prompt;
            } else {
                labelRes = R.string.accessibility_hide_muted_statuses_prompt;
            }
            DrawableUtils.setClickActionLabel(this.fragment.localizedStrings, titleView, labelRes);
            this.fragment.updateMutedStatusesIcon(mutedIcon);
            titleView.setOnClickListener(new MutedStatusesClickListener(this, mutedIcon));
            TransitionNameSetter.setImportantForAccessibility(mutedIcon, 2);
        }
        return view;
    }
}
