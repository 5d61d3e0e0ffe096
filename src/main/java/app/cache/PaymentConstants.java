/*
 * Currency wraps only a code string; DEFAULT_CURRENCY is one shared instance coded INR.
 */
package app.cache;

/**
 * Fixed payment values.
 */
public class PaymentConstants {

    public static final Currency DEFAULT_CURRENCY = new Currency("INR");

    public static class Currency {
        public final String code;

        public Currency(String code) {
            this.code = code;
        }
    }
}
