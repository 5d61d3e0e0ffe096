package app.cache;

import android.view.View;

/**
 * A screen shown over the host, such as the popup reply screen.
 */
public class PopupScreenBase {
    public View screenView;

    /**
     * This leaves screenView null, so dismiss does nothing.
     */
    public PopupScreenBase() {
    }

    // The popup reply screen over the host: its view, and the host's services, which it keeps for
    // the reply it sends (the chat server that delivers it is not part of this program)
    public PopupScreenBase(HostActivity hostActivity, MediaHelper mediaHelper, View view, ChatStore chatStore,
            BackgroundPoster backgroundPoster, KeyStore keyStore, ViewFactory viewFactory, MessageSender messageSender,
            ContactCache contactCache, EmojiLoader emojiLoader, StatusCache statusCache, PowerContext powerContext,
            AbPropsProvider abPropsProvider, StatusBar statusBar, Clock clock, ReplyManager replyManager,
            ThemeProvider themeProvider, Analytics analytics, ReadReceipts readReceipts, PreferencesHolder preferences,
            LinkPreview linkPreview, ConnectionState connectionState, TextStyler textStyler, boolean primaryFlag,
            boolean secondaryFlag) {
        this.screenView = view;
    }

    public void dismiss() {
        if (screenView != null) {
            // GONE hides the view and frees its layout space. The view stays attached and can be
            // shown again.
            screenView.setVisibility(View.GONE);
        }
    }
}
