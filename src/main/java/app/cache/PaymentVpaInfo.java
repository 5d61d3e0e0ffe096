package app.cache;

/**
 * A payment address (VPA) and what is known of its holder.
 */
public class PaymentVpaInfo {
    public String vpaAddress;
    public String vpaId;
    public String recipientName;
    public String url;

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    /**
     * vpaAddress has no setter; the store fills it from the vpa column.
     */
    public void setVpaId(String vpaId) {
        this.vpaId = vpaId;
    }
}
