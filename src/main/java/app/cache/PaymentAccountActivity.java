package app.cache;

/**
 * Payment screen that knows the other party's payment address and the name given for it.
 */
public class PaymentAccountActivity extends PaymentBaseActivity {

    // The name entered for the address: the recipient's name for a request, the address id for a payment
    public String vpaName;
}
