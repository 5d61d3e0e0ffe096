package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.UUID;

/**
 * A payment or a payment request: who pays whom, from which account, its state and its address.
 */
public class PaymentInfo {
    // 1 a payment sent, 10 a request
    public int type;
    public int statusCode;
    public UserJid sender;
    public UserJid receiver;
    public String accountId;
    public String paymentMethod;
    public long timestamp;
    public long updatedTimestamp;
    public String note;
    public String currencyCode;
    public int currencyFlags;
    public long amount;
    public String status;
    public PaymentVpaInfo vpaInfo;
    public String transactionId;

    // A new transaction gets its own id
    public static PaymentInfo create(int type, int statusCode, UserJid sender, UserJid receiver, String accountId, String paymentMethod, long timestamp, String note, String currencyCode, int currencyFlags) {
        PaymentInfo info = new PaymentInfo();
        info.type = type;
        info.statusCode = statusCode;
        info.sender = sender;
        info.receiver = receiver;
        info.accountId = accountId;
        info.paymentMethod = paymentMethod;
        info.timestamp = timestamp;
        // updatedTimestamp starts equal to timestamp. amount, status and vpaInfo stay unset.
        info.updatedTimestamp = timestamp;
        info.note = note;
        info.currencyCode = currencyCode;
        info.currencyFlags = currencyFlags;
        // Each call draws a fresh random UUID, so two calls practically never share an id.
        info.transactionId = UUID.randomUUID().toString();
        return info;
    }

    // The currency's number of minor-unit digits (2 for INR); 0 for an unknown code
    public static int getCurrencyFlags(String currencyCode) {
        try {
            // getDefaultFractionDigits gives -1 for codes such as XXX, which is raised here to 0.
            // JPY gives 0.
            return Math.max(0, java.util.Currency.getInstance(currencyCode).getDefaultFractionDigits());
        } catch (IllegalArgumentException e) {
            // Only an unknown code lands here; a null code throws NullPointerException.
            return 0;
        }
    }
}
