package app.cache;

/**
 * Base of the payment screens: the transaction in hand, the clock that stamps it and the manager
 * that sends requests.
 */
public class PaymentBaseActivity extends DialogToastActivity {

    // Id of the transaction this screen works on; null while there is none
    public String transactionId;

    public final Clock clock = Clock.getInstance();

    /**
     * Each screen instance builds its own PaymentManager when it is created.
     */
    public final PaymentManager paymentManager = new PaymentManager();
}
