package app.cache;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/**
 * Shows a contact's avatar: no photo store is kept here, so each contact gets a solid colour of
 * its own (grey for a contact without a jid).
 */
public class ContactAvatarLoader {
    private static final int[] COLORS = {0xFF5C6BC0, 0xFF26A69A, 0xFFEF5350, 0xFFFFA726, 0xFF8D6E63};

    public void load(ContactInfo contact, ImageView view, boolean round) {
        // hashCode may be negative, so the remainder is made positive: -7 % 5 is -2, giving index
        // 2.
        int color = contact.jid == null ? 0xFF9E9E9E : COLORS[Math.abs(contact.jid.hashCode() % COLORS.length)];
        view.setImageDrawable(new ColorDrawable(color));
    }
}
