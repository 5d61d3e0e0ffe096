/*
 * Pairs a recipient jid with its receipt info. The RemainingParticipantsRow subclass supplies its
 * own receipt type and reports every receipt time as 0, which the positive-time checks elsewhere
 * treat as no timestamp.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

public class RecipientRow {
    public UserJid jid;
    public MessageReceiptInfo receipt;

    public RecipientRow(UserJid userJid, MessageReceiptInfo messageReceiptInfo) {
        this.jid = userJid;
        this.receipt = messageReceiptInfo;
    }

    public int getReceiptType() {
        if (this instanceof RemainingParticipantsRow) {
            return ((RemainingParticipantsRow) this).receiptType;
        }
        // For ordinary rows the receipt must be present, since both getters read from it.
        return this.receipt.getReceiptType();
    }

    public long getReceiptTime(int i) {
        if (this instanceof RemainingParticipantsRow) {
            return 0;
        }
        return this.receipt.getReceiptTime(i);
    }
}
