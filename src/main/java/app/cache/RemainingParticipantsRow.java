package app.cache;

/**
 * The last row of a receipt section: how many more participants have that receipt.
 */
public class RemainingParticipantsRow extends RecipientRow {
    public final int receiptType;
    public final int remainingCount;

    public RemainingParticipantsRow(int receiptType, int remainingCount) {
        // No single participant belongs to this row, so the base row gets null for both.
        super(null, null);
        this.receiptType = receiptType;
        this.remainingCount = remainingCount;
    }
}
