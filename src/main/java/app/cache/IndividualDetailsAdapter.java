/*
 * Supplies a single list row with the delivery details of the activity's message for one
 * recipient. getView inflates a row or reuses the one it is given. It then reads the receipt of
 * the activity's first recipient row and fills in the sent, delivered, read and played times. The
 * forward count and the visibility of the optional sections come from the message fields and the
 * activity's flags.
 */
package app.cache;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentelio.MessageDetailsActivity;
import com.zentelio.R;

public class IndividualDetailsAdapter extends BaseAdapter {
    public final MessageDetailsActivity activity;

    public IndividualDetailsAdapter(MessageDetailsActivity messageDetailsActivity) {
        this.activity = messageDetailsActivity;
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        // No item object is exposed; the row draws everything straight from the activity.
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return (long) i;
    }

    @Override // android.widget.BaseAdapter
    public int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // Always a single row, however many entries recipientRows holds.
        return 1;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        TextView textView;
        TextView textView2;
        // A recycled view is rebound in full below, so nothing from its earlier use needs clearing
        // first.
        if (view == null) {
            view2 = this.activity.getLayoutInflater().inflate(R.layout.message_details_individual, viewGroup, false);
        } else {
            view2 = view;
        }
        // Requires recipientRows to hold at least one row; only the first row's receipt is shown.
        MessageReceiptInfo messageReceiptInfo = ((RecipientRow) this.activity.recipientRows.get(0)).receipt;
        View findViewById = view2.findViewById(R.id.section_played);
        MessageDetailsActivity messageDetailsActivity = this.activity;
        Protocol protocol = messageDetailsActivity.message;
        // The played section appears only for media type 2 with origin 1; every other combination
        // hides it.
        if (protocol.mediaType == 2 && protocol.mediaOrigin == 1) {
            findViewById.setVisibility(View.VISIBLE);
        } else {
            findViewById.setVisibility(View.GONE);
        }
        TextView textView3 = (TextView) view2.findViewById(R.id.title_read);
        // Media type 0 uses the "read" wording and every other type uses "seen", matching the
        // section titles in the multi-recipient list.
        textView3.setText(((DialogToastActivity) this.activity).appLocale.getString(this.activity.message.mediaType == 0 ? R.string.message_read : R.string.message_seen));
        TextView textView4 = (TextView) view2.findViewById(R.id.date_time_sent);
        TextView textView5 = (TextView) view2.findViewById(R.id.date_time_delivered);
        TextView textView6 = (TextView) view2.findViewById(R.id.date_time_read);
        TextView textView7 = (TextView) view2.findViewById(R.id.date_time_played);
        TextView textView8 = (TextView) view2.findViewById(R.id.forwarded_count);
        View findViewById2 = view2.findViewById(R.id.forwarded_container);
        View findViewById3 = view2.findViewById(R.id.delivered_separator);
        // The separator above the delivered time is shown or hidden together with the forward
        // count container.
        if (this.activity.showForwarded) {
            findViewById2.setVisibility(View.VISIBLE);
            findViewById3.setVisibility(View.VISIBLE);
            textView2 = textView8;
            textView = textView7;
            // The forwarding score is passed both as the plural quantity and as the format
            // argument.
            textView8.setText(((DialogToastActivity) this.activity).appLocale.getPlural(R.plurals.message_forward_count, this.activity.message.forwardingScore, Integer.valueOf(this.activity.message.forwardingScore)));
        } else {
            textView2 = textView8;
            textView = textView7;
            findViewById3.setVisibility(View.GONE);
            findViewById2.setVisibility(View.GONE);
        }
        // The sent time comes from the message timestamp after the activity's time adjustment, not
        // from the receipt.
        textView4.setText(DateFormatter.formatDateTime(((DialogToastActivity) this.activity).appLocale, this.activity.timeHelper.adjustTime(this.activity.message.timestamp)));
        // A receipt time of zero or less means no receipt of that kind and shows a dash. Types 5,
        // 13 and 8 fill the delivered, read and played fields.
        if (messageReceiptInfo.getReceiptTime(5) > 0) {
            textView5.setText(MessageDetailsActivity.formatTime(this.activity, messageReceiptInfo.getReceiptTime(5)));
        } else {
            textView5.setText("—");
        }
        if (messageReceiptInfo.getReceiptTime(13) > 0) {
            textView6.setText(MessageDetailsActivity.formatTime(this.activity, messageReceiptInfo.getReceiptTime(13)));
        } else {
            textView6.setText("—");
        }
        if (messageReceiptInfo.getReceiptTime(8) > 0) {
            textView.setText(MessageDetailsActivity.formatTime(this.activity, messageReceiptInfo.getReceiptTime(8)));
        } else {
            textView.setText("—");
        }
        return view2;
    }
}
