/*
 * Applies an AccessibilityProps spec to a view's accessibility node. The base delegate fills the
 * node info first, then the spec's content description and role description are added on top.
 */
package app.cache;

import android.os.Build;
import android.view.View;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
    public final AccessibilityProps spec;

    public AccessibilityDelegate(AccessibilityProps spec) {
        this.spec = spec;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.nodeInfo);
        String str = spec.contentDescription;
        if (str != null) {
            accessibilityNodeInfoCompat.nodeInfo.setContentDescription(str);
        }
        // Node extras need API 19, so older devices skip the role description.
        if (spec.roleDescription != null && Build.VERSION.SDK_INT >= 19) {
            accessibilityNodeInfoCompat.nodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", spec.roleDescription);
        }
    }
}
