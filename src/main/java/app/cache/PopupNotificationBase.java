/*
 * Holds the owning PopupNotification for this StickerSearchAnimationBase subclass and adds no
 * behavior of its own.
 */
package app.cache;

import com.zentelio.notification.PopupNotification;

public class PopupNotificationBase extends StickerSearchAnimationBase {

    public final PopupNotification notification;

    public PopupNotificationBase(PopupNotification popupNotification) {
        this.notification = popupNotification;
    }
}
