/*
 * Builds the other-phones section of ContactInfo from a task's phone entries, but only while the
 * task's reference still yields the activity and the task is not cancelled. The container is
 * cleared and one inflated row is added per entry. Each row gets chat, copy, dial and call
 * handlers as its data allows, and an empty list hides the section. Finally the row binder rebinds
 * the contact details.
 */
package app.cache;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentelio.R;

import java.util.ArrayList;

public final class PhonesUpdateRunnable implements Runnable {
    private final ContactInfoTask task;
    private final ArrayList phones;

    public PhonesUpdateRunnable(ContactInfoTask contactInfoTask, ArrayList list) {
        task = contactInfoTask;
        phones = list;
    }

    @Override
    public final void run() {
        ContactInfoTask contactInfoTask = task;
        ArrayList list = phones; // <PhoneEntry>
        com.zentelio.ContactInfo info = (com.zentelio.ContactInfo) contactInfoTask.contactInfoRef.get();
        if (info != null && !((AsyncTaskHandle) contactInfoTask).future.isCancelled()) {
            View phonesView = info.contentView.findViewById(R.id_2.other_phones_view);
            ViewGroup phonesContainer = (ViewGroup) info.contentView.findViewById(R.id_2.other_phones_container);
            // Clearing first keeps repeated runs from stacking duplicate rows.
            phonesContainer.removeAllViews();
            if (!list.isEmpty()) {
                phonesView.setVisibility(View.VISIBLE);
                int index = 0;
                for (PhoneEntry phone : (ArrayList<PhoneEntry>) list) {
                    View phoneRow = info.getLayoutInflater().inflate(R.layout.contact_info_phone, null, false);
                    phonesContainer.addView(phoneRow, -1, -2);
                    View divider = phoneRow.findViewById(R.id_2.divider);
                    // Only the last row hides its divider; e.g. with three entries, indices 0 and
                    // 1 show dividers and index 2 does not.
                    if (index == list.size() - 1) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                    View primaryButton = phoneRow.findViewById(R.id_2.primary_action_btn);
                    // INVISIBLE rather than GONE keeps the button's space, so the row layout keeps
                    // the same spacing.
                    if (phone.jid == null) {
                        primaryButton.setVisibility(View.INVISIBLE);
                    } else {
                        primaryButton.setVisibility(View.VISIBLE);
                        primaryButton.setOnClickListener(new OpenChatClickListener(info, phone));
                        primaryButton.setOnLongClickListener(new CopyPhoneEntryLongClickListener(info, phone));
                    }
                    TextView titleView = (TextView) phoneRow.findViewById(R.id_2.title_tv);
                    LtrUtils.forceLtr(titleView);
                    titleView.setText(phone.title);
                    TextView subtitleView = (TextView) phoneRow.findViewById(R.id_2.subtitle_tv);
                    subtitleView.setText(phone.subtitle);
                    // An empty or null subtitle removes the subtitle view from layout.
                    subtitleView.setVisibility(TextUtils.isEmpty(phone.subtitle) ? View.GONE : View.VISIBLE);
                    phoneRow.findViewById(R.id_2.secondary_action_btn).setOnTouchListener(new ScaleTouchListener(0.15f, 0.15f, 0.15f, 0.15f));
                    // The dial button is wired for every entry, with or without a jid or contact.
                    phoneRow.findViewById(R.id_2.secondary_action_btn).setOnClickListener(new DialClickListener(info, phone));
                    View thirdButton = phoneRow.findViewById(R.id_2.third_action_btn);
                    // The third button appears only when the entry has a contact and calling is
                    // available; its click is delegated to the activity.
                    if (phone.contact == null || !CallManager.isCallAvailable()) {
                        thirdButton.setVisibility(View.GONE);
                    } else {
                        thirdButton.setVisibility(View.VISIBLE);
                        thirdButton.setOnTouchListener(new ScaleTouchListener(0.15f, 0.15f, 0.15f, 0.15f));
                        thirdButton.setOnClickListener(v -> info._lambda$updatePhones$17$ContactInfo(v));
                    }
                    index++;
                }
            } else {
                phonesView.setVisibility(View.GONE);
            }
            // Rebinding runs whether or not any phones were found.
            info.rowBinder.bind(info.contactHolder, info.contentView, info.detailsView, info.adapter);
        }
    }
}
