/*
 * Adapts visibility callbacks to the held controller: showing makes it refresh, while hiding does
 * nothing at all.
 */
package app.cache;

public class ForwardingListener implements VisibilityListener {
    public final VisibilityController controller;

    public ForwardingListener(VisibilityController controller) {
        this.controller = controller;
    }

    @Override 
    public void onHide() {
    }

    @Override
    public void onShow() {
        this.controller.refresh();
    }
}
