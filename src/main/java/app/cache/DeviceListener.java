/*
 * Callback interface that hands a DeviceJid to onDevice.
 */
package app.cache;

import com.whatsapp.jid.DeviceJid;

public interface DeviceListener {
    void onDevice(DeviceJid deviceJid);
}
