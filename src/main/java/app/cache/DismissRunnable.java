/*
 * Tells the controller's host that search was closed; EmojiSearchController.dismiss posts it after
 * hiding the panels.
 */
package app.cache;

public final class DismissRunnable implements Runnable {
    private final EmojiSearchController owner;

    public DismissRunnable(EmojiSearchController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EmojiSearchController controller = this.owner;
        controller.host.onSearchClosed();
    }
}
