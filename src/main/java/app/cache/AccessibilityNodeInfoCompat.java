package app.cache;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holds the platform node info handed to an AccessibilityDelegateCompat.
 */
public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    /**
     * Holds the node itself, not a copy, so changes reach the platform node.
     */
    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
