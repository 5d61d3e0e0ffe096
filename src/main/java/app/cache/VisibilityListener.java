/*
 * Notified through onShow and onHide; EmojiSearchController.hide calls onShow.
 */
package app.cache;

public interface VisibilityListener {

    void onShow();

    void onHide();
}
