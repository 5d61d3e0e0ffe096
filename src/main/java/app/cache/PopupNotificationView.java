/*
 * Ties a popup screen to its PopupNotification so that closing the screen also restores the
 * notification's tracking and ends any live call before the base screen is torn down.
 */
package app.cache;

import android.view.View;

import com.zentelio.notification.PopupNotification;

public class PopupNotificationView extends PopupScreenBase {

    public final PopupNotification notification;

    /**
     * Passes the shared services and both flags straight to PopupScreenBase, and keeps the
     * notification for use in dismiss.
     */
    public PopupNotificationView(PopupNotification popupNotification, HostActivity hostActivity, MediaHelper dispatcherPlugin, View view, ChatStore chatStore, BackgroundPoster backgroundPoster, KeyStore keyStore, ViewFactory viewFactory, MessageSender messageSender, ContactCache contactCache, EmojiLoader emojiLoader, StatusCache statusCache, PowerContext voipPowerContext, AbPropsProvider promotionStateManager, StatusBar statusBar, Clock clock, IdentityStore identityStore, ReplyManager replyManager, ThemeProvider colorsTransform, ShareHandler shareHandler, Analytics analytics, ReadReceipts readReceipts, PreferencesHolder commonPreferencesManager, LinkPreview linkPreview, ConnectionState connectionState, TextStyler textStyler, boolean primaryFlag, boolean secondaryFlag) {
        super(hostActivity, dispatcherPlugin, view, chatStore, backgroundPoster, keyStore, viewFactory, messageSender, contactCache, emojiLoader, statusCache, voipPowerContext, promotionStateManager, statusBar, clock, replyManager, colorsTransform, analytics, readReceipts, commonPreferencesManager, linkPreview, connectionState, textStyler, primaryFlag, secondaryFlag);
        this.notification = popupNotification;
    }

    @Override
    public void dismiss() {
        // Turns the notification's activity tracker back on, the same tracker that
        // PopupPageChangeListener enables during page drags.
        this.notification.activityTracker.setEnabled(true);
        // CallSession.instance is a static reference that is null when no session exists, so it is
        // checked before the session is ended.
        if (CallSession.instance != null) {
            CallSession.instance.end();
        }
        super.dismiss();
    }
}
