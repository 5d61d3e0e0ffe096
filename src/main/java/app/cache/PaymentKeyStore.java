package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The payment tokens and keys kept on the device.
 */
public class PaymentKeyStore {
    public final Context context;

    public PaymentKeyStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        // Renaming this file loses the stored keys.
        return context.getSharedPreferences("payment_keys", Context.MODE_PRIVATE);
    }

    // Deletes every stored token and key
    public void clear() {
        // commit writes synchronously, so the keys are gone when this returns.
        getPreferences().edit().clear().commit();
    }
}
