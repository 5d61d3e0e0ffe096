package app.cache;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate whose node-info call subclasses override. The view is given bridge, which
 * hands Android's call on; delegate gives the default setup.
 */
public class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoCompat(info));
        }
    };

    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        delegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
    }
}
