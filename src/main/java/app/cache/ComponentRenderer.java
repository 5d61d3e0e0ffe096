/*
 * Renderer that lets the rest of the chain build the view and then applies AccessibilityProps.
 * Nodes that are not important are hidden from accessibility unless they have a description.
 * Important or described nodes become important and focusable. An AccessibilityDelegate carrying
 * the props is always attached. Cached rendering skips all of this.
 */
package app.cache;

import android.view.View;

public class ComponentRenderer implements Renderer {
    public static final Renderer INSTANCE = new ComponentRenderer();

    @Override
    public View render(ViewBuilder viewBuilder, RenderContext renderContext, ComponentFactoryProvider componentFactoryProvider) {
        AccessibilityProps props = (AccessibilityProps) componentFactoryProvider;
        View render = ((RenderChain) renderContext).render(viewBuilder);
        boolean z = false;
        if (props.important) {
            z = true;
        } else {
            render.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        // A content or role description forces importance even when the flag is off, overriding
        // the NO set just above.
        boolean z2 = props.contentDescription != null || props.roleDescription != null ? true : z;
        if (z2) {
            render.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            render.setFocusable(true);
        }
        TransitionNameSetter.setAccessibilityDelegate(render, new AccessibilityDelegate(props));
        return render;
    }

    @Override
    public View renderCached(ViewBuilder viewBuilder, RenderContext renderContext, ComponentFactoryProvider componentFactoryProvider) {
        return ((RenderChain) renderContext).renderCached(viewBuilder);
    }
}
