package app.cache;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate whose node-info call subclasses override with the compat node info;
 * delegate gives the default setup.
 */
public class AccessibilityDelegateCompat extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Final so subclasses override only the compat overload; a fresh wrapper is made on each
        // call.
        onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoCompat(info));
    }

    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The default setup goes through the plain delegate; overrides call super to keep it.
        delegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
    }
}
