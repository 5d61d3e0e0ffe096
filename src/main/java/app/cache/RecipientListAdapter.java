/*
 * Fills the recipient list of the message details screen from the activity's recipientRows, which
 * are grouped into runs by receipt type. bindRow draws one row: a section header on the first row
 * of each run, a bottom panel on the last, the contact's photo and names, and timestamps whose
 * visibility depends on whether the row is the own account. animateTimestamps rebinds a row in
 * place and animates the change by fading labels, sliding text in right-to-left layouts and easing
 * the timestamp block from its old height to its new one. getView inflates a row or reuses the one
 * it is given, then hands it to bindRow.
 */
package app.cache;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentelio.MessageDetailsActivity;
import com.zentelio.R;
import com.zentelio.TextEmojiLabel;
import com.zentelio.yo.yo;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Iterator;

public class RecipientListAdapter extends BaseAdapter {
    /**
     * The platform's medium animation time, shared by every fade, slide and height animation here.
     */
    public final int animDuration;
    public final MessageDetailsActivity activity;
    /**
     * Rows whose contact jid equals this field show every known timestamp with its label. While
     * the field is null no row matches, since equals returns false for null.
     */
    public UserJid ownJid;

    @Override // android.widget.BaseAdapter
    public int getViewTypeCount() {
        return 1;
    }

    public RecipientListAdapter(MessageDetailsActivity messageDetailsActivity) {
        this.activity = messageDetailsActivity;
        this.animDuration = this.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    /**
     * Rebinds the row at position i inside an existing view and animates the difference. When z is
     * true the chosen views fade in; when it is false they fade out.
     */
    public final void animateTimestamps(int i, View view, boolean z) {
        RecipientRow recipientRow = (RecipientRow) this.activity.recipientRows.get(i);
        TextView textView = (TextView) view.findViewById(R.id.date_time_delivered);
        TextView textView2 = (TextView) view.findViewById(R.id.date_time_read);
        TextView textView3 = (TextView) view.findViewById(R.id.date_time_played);
        View findViewById = view.findViewById(R.id.date_time_delivered_label);
        View findViewById2 = view.findViewById(R.id.date_time_read_label);
        View findViewById3 = view.findViewById(R.id.date_time_played_label);
        View findViewById4 = view.findViewById(R.id.date_time_delivered_group);
        View findViewById5 = view.findViewById(R.id.date_time_read_group);
        View findViewById6 = view.findViewById(R.id.date_time_played_group);
        // At most five views are added, for type 8, so six slots are enough.
        ArrayList arrayList = new ArrayList(6);
        int receiptType = recipientRow.getReceiptType();
        // Type 5 fades only the delivered label. Type 13 fades the read label plus the delivered
        // group and label. Type 8 fades the played label and both earlier groups and labels. Any
        // other type fades nothing.
        if (receiptType == 5) {
            arrayList.add(findViewById);
            if (((DialogToastActivity) this.activity).appLocale.isRtl()) {
                // In right-to-left layouts the timestamp text slides into place. When fading in,
                // it starts offset by its width minus its group's width; when fading out, it
                // starts offset by the label's width.
                TranslateAnimation translateAnimation = z ? new TranslateAnimation((float) (textView.getWidth() - findViewById4.getWidth()), 0.0f, 0.0f, 0.0f) : new TranslateAnimation((float) findViewById.getWidth(), 0.0f, 0.0f, 0.0f);
                translateAnimation.setDuration((long) this.animDuration);
                translateAnimation.setInterpolator(new DecelerateInterpolator());
                textView.startAnimation(translateAnimation);
            }
        } else if (receiptType != 8) {
            if (receiptType == 13) {
                arrayList.add(findViewById2);
                arrayList.add(findViewById4);
                arrayList.add(findViewById);
                if (((DialogToastActivity) this.activity).appLocale.isRtl()) {
                    TranslateAnimation translateAnimation2 = z ? new TranslateAnimation((float) (textView2.getWidth() - findViewById5.getWidth()), 0.0f, 0.0f, 0.0f) : new TranslateAnimation((float) findViewById2.getWidth(), 0.0f, 0.0f, 0.0f);
                    translateAnimation2.setDuration((long) this.animDuration);
                    translateAnimation2.setInterpolator(new DecelerateInterpolator());
                    textView2.startAnimation(translateAnimation2);
                }
            }
        } else {
            arrayList.add(findViewById3);
            arrayList.add(findViewById5);
            arrayList.add(findViewById2);
            arrayList.add(findViewById4);
            arrayList.add(findViewById);
            if (((DialogToastActivity) this.activity).appLocale.isRtl()) {
                TranslateAnimation translateAnimation3 = z ? new TranslateAnimation((float) (textView3.getWidth() - findViewById6.getWidth()), 0.0f, 0.0f, 0.0f) : new TranslateAnimation((float) findViewById3.getWidth(), 0.0f, 0.0f, 0.0f);
                translateAnimation3.setDuration((long) this.animDuration);
                translateAnimation3.setInterpolator(new DecelerateInterpolator());
                textView3.startAnimation(translateAnimation3);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            View view2 = (View) it.next();
            AlphaAnimation alphaAnimation = z ? new AlphaAnimation(0.0f, 1.0f) : new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration((long) this.animDuration);
            // The offset works out to zero, so every fade starts at the same moment.
            alphaAnimation.setStartOffset((long) (((float) this.animDuration) * 0.0f));
            view2.startAnimation(alphaAnimation);
        }
        View findViewById7 = view.findViewById(R.id.timestamps);
        // The height must be read before bindRow changes which timestamps are visible, or the
        // starting point of the animation is lost.
        int height = findViewById7.getHeight();
        bindRow(i, view);
        // Measures at the current exact width with unspecified height (MeasureSpec EXACTLY and
        // UNSPECIFIED) to learn the height the rebound content needs.
        findViewById7.measure(View.MeasureSpec.makeMeasureSpec(findViewById7.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredHeight = findViewById7.getMeasuredHeight();
        // Pinning the old height keeps the block from jumping to its new size before the first
        // frame. HeightAnimation then eases to the measured height and ends at wrap content.
        findViewById7.getLayoutParams().height = height;
        HeightAnimation heightAnimation = new HeightAnimation(findViewById7, height, measuredHeight);
        heightAnimation.setDuration((long) this.animDuration);
        findViewById7.startAnimation(heightAnimation);
    }

    /**
     * Binds the row at position i into view. It reads the neighbouring rows at i - 1 and i + 1 to
     * decide the header and the panel shape, so the rows must already be sorted into runs by
     * receipt type.
     */
    public final void bindRow(int i, View view) {
        View view2;
        View view3;
        RecipientRow recipientRow = (RecipientRow) this.activity.recipientRows.get(i);
        View findViewById = view.findViewById(R.id.section_header);
        // A header shows on the first row and wherever the receipt type differs from the row
        // above. For example, types 13, 13, 5 put headers on rows 0 and 2.
        if (i == 0 || recipientRow.getReceiptType() != ((RecipientRow) this.activity.recipientRows.get(i - 1)).getReceiptType()) {
            findViewById.setVisibility(View.VISIBLE);
            TextView textView = (TextView) view.findViewById(R.id.section_title);
            TextView textView2 = (TextView) view.findViewById(R.id.section_icon);
            int receiptType = recipientRow.getReceiptType();
            // Only types 5, 8 and 13 set a title and an icon.
            if (receiptType != 5) {
                if (receiptType != 8) {
                    if (receiptType == 13) {
                        MessageDetailsActivity messageDetailsActivity = this.activity;
                        // The read wording is used for media type 0 and the seen wording
                        // otherwise, the same rule as the single-recipient view.
                        textView.setText(((DialogToastActivity) messageDetailsActivity).appLocale.getString(messageDetailsActivity.message.mediaType == 0 ? R.string.message_read_by : R.string.message_seen_by));
                        textView2.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(view.getContext(), yo.getBubbleTick(2, R.drawable.msg_status_client), R.color.msgStatusReadTint), (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                } else {
                    textView.setText(((DialogToastActivity) this.activity).appLocale.getString(R.string.message_played_by));
                    textView2.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(view.getContext(), R.drawable.msg_status_mic, R.color.msgStatusReadTint), (Drawable) null, (Drawable) null, (Drawable) null);
                }
            } else {
                textView.setText(((DialogToastActivity) this.activity).appLocale.getString(R.string.message_delivered_to));
                textView2.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(view.getContext(), yo.getBubbleTick(2, R.drawable.msg_status_client), R.color.msgStatusTint), (Drawable) null, (Drawable) null, (Drawable) null);
            }
        } else {
            findViewById.setVisibility(View.GONE);
        }
        View findViewById2 = view.findViewById(R.id.divider);
        View findViewById3 = view.findViewById(R.id.content);
        // The last row of a run, including the last row of the list, gets the bottom panel and no
        // divider. Every other row gets the middle panel and a divider.
        if (i == this.activity.recipientRows.size() - 1 || recipientRow.getReceiptType() != ((RecipientRow) this.activity.recipientRows.get(i + 1)).getReceiptType()) {
            view3 = findViewById3;
            view2 = findViewById2;
            view3.setBackgroundResource(R.drawable.panel_bot);
            view2.setVisibility(View.GONE);
        } else {
            view3 = findViewById3;
            view2 = findViewById2;
            view3.setBackgroundResource(R.drawable.panel_mid);
            view2.setVisibility(View.VISIBLE);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.contact_photo);
        ContactNameViewHolder contactNameViewHolder = new ContactNameViewHolder(view, R.id.contact_name);
        TextEmojiLabel textEmojiLabel = (TextEmojiLabel) view.findViewById(R.id.push_name);
        TextView textView3 = (TextView) view.findViewById(R.id.remaining);
        View findViewById4 = view.findViewById(R.id.date_time_delivered_group);
        View findViewById5 = view.findViewById(R.id.date_time_read_group);
        View findViewById6 = view.findViewById(R.id.date_time_played_group);
        TextView textView4 = (TextView) view.findViewById(R.id.date_time_delivered);
        TextView textView5 = (TextView) view.findViewById(R.id.date_time_read);
        TextView textView6 = (TextView) view.findViewById(R.id.date_time_played);
        View findViewById7 = view.findViewById(R.id.date_time_delivered_label);
        View findViewById8 = view.findViewById(R.id.date_time_read_label);
        View findViewById9 = view.findViewById(R.id.date_time_played_label);
        // Views are reused, so all timestamp groups and labels start hidden and the branches below
        // reveal only what applies.
        findViewById4.setVisibility(View.GONE);
        findViewById5.setVisibility(View.GONE);
        findViewById6.setVisibility(View.GONE);
        findViewById7.setVisibility(View.GONE);
        findViewById8.setVisibility(View.GONE);
        findViewById9.setVisibility(View.GONE);
        // A remaining-participants row shows only the count text. Its tag and click listener are
        // cleared so that a reused view carries nothing over from a contact row.
        if (recipientRow instanceof RemainingParticipantsRow) {
            textView3.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            contactNameViewHolder.nameView.setVisibility(View.GONE);
            textEmojiLabel.setVisibility(View.GONE);
            RemainingParticipantsRow remainingParticipantsRow = (RemainingParticipantsRow) recipientRow;
            textView3.setText(((DialogToastActivity) this.activity).appLocale.getPlural(R.plurals.participants_remaining, remainingParticipantsRow.remainingCount, Integer.valueOf(remainingParticipantsRow.remainingCount)));
            view.setTag((Object) null);
            view3.setOnClickListener(null);
            return;
        }
        // Every other row is treated as a contact row and looked up by its jid.
        ContactInfo contactInfo = this.activity.contactManager.getContact(recipientRow.jid);
        textView3.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        this.activity.photoLoader.loadPhoto(contactInfo, imageView, false);
        contactNameViewHolder.nameView.setVisibility(View.VISIBLE);
        contactNameViewHolder.bind(contactInfo);
        // The secondary label is shown only for unknown contacts. A non-business account shows its
        // push name, and a business account shows its verified name, each prefixed with "~". With
        // neither available the label stays hidden.
        if (!contactInfo.isUnknownContact()) {
            textEmojiLabel.setVisibility(View.GONE);
        } else if (!contactInfo.isBusinessAccount() && !TextUtils.isEmpty(contactInfo.pushName)) {
            textEmojiLabel.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append("~");
            sb.append(contactInfo.pushName);
            textEmojiLabel.setEmojiText(sb.toString());
        } else if (!contactInfo.isBusinessAccount() || TextUtils.isEmpty(contactInfo.getVerifiedName())) {
            textEmojiLabel.setVisibility(View.GONE);
        } else {
            textEmojiLabel.setVisibility(View.VISIBLE);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("~");
            sb2.append(contactInfo.getVerifiedName());
            textEmojiLabel.setEmojiText(sb2.toString());
        }
        // For the own account, each timestamp with a positive time is shown together with its
        // label.
        if (contactInfo.getJid().equals(this.ownJid)) {
            if (recipientRow.getReceiptTime(5) > 0) {
                textView4.setText(MessageDetailsActivity.formatTime(this.activity, recipientRow.getReceiptTime(5)));
                findViewById4.setVisibility(View.VISIBLE);
                findViewById7.setVisibility(View.VISIBLE);
            }
            if (recipientRow.getReceiptTime(13) > 0) {
                textView5.setText(MessageDetailsActivity.formatTime(this.activity, recipientRow.getReceiptTime(13)));
                findViewById5.setVisibility(View.VISIBLE);
                findViewById8.setVisibility(View.VISIBLE);
            }
            if (recipientRow.getReceiptTime(8) > 0) {
                textView6.setText(MessageDetailsActivity.formatTime(this.activity, recipientRow.getReceiptTime(8)));
                findViewById6.setVisibility(View.VISIBLE);
                findViewById9.setVisibility(View.VISIBLE);
            }
        } else {
            // For other recipients only the timestamp matching the row's receipt type is shown,
            // and without a label, since the section header already names it.
            int receiptType2 = recipientRow.getReceiptType();
            if (receiptType2 != 5) {
                if (receiptType2 != 8) {
                    if (receiptType2 == 13) {
                        textView5.setText(MessageDetailsActivity.formatTime(this.activity, recipientRow.getReceiptTime(13)));
                        findViewById5.setVisibility(View.VISIBLE);
                    }
                } else {
                    textView6.setText(MessageDetailsActivity.formatTime(this.activity, recipientRow.getReceiptTime(8)));
                    findViewById6.setVisibility(View.VISIBLE);
                }
            } else {
                textView4.setText(MessageDetailsActivity.formatTime(this.activity, recipientRow.getReceiptTime(5)));
                findViewById4.setVisibility(View.VISIBLE);
            }
        }
        // The tag holds the contact jid. The click listener is given this adapter, the row view
        // and the position.
        view.setTag(contactInfo.getJid());
        view3.setOnClickListener(new RecipientClickListener(this, view, i));
    }

    @Override // android.widget.Adapter
    public boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.activity.recipientRows.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return (long) i;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // One list entry per recipient row, including any remaining-participants row.
        return this.activity.recipientRows.size();
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        if (view == null) {
            view2 = this.activity.getLayoutInflater().inflate(R.layout.message_details_row, viewGroup, false);
        } else {
            view2 = view;
        }
        // Reused views are always fully rebound, because bindRow resets every visibility it
        // depends on.
        bindRow(i, view2);
        return view2;
    }
}
