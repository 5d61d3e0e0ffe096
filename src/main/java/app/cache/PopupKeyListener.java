/*
 * Sends keyboard actions into the popup's entry field. Deletions go in as key events, and selected
 * codes are forwarded only while the input popup is visible.
 */
package app.cache;

import android.view.KeyEvent;

import com.zentelio.notification.PopupNotification;

public class PopupKeyListener implements KeyEventHandler {

    public final PopupNotification notification;

    public PopupKeyListener(PopupNotification popupNotification) {
        this.notification = popupNotification;
    }

    @Override
    public void sendDeleteKey() {
        // Key-down event with action 0 (ACTION_DOWN) and key code 67 (KEYCODE_DEL).
        this.notification.entry.dispatchKeyEvent(new KeyEvent(0, 67));
    }

    @Override
    public void dispatchSelection(int[] codes) {
        PopupNotification popupNotification = this.notification;
        if (!popupNotification.inputPopup.isHidden()) {
            ActivityUtils.dispatch(popupNotification.entry, codes, 0);
        }
    }
}
