/*
 * Reports either a set result or validation error codes for each device.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.List;

public interface ValidationListener {
    void onSetSuccess(UserJid device, SetResult result);
    void onValidationError(UserJid device, List errorCodes);
}
