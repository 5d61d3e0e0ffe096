package app.cache;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

/**
 * View compat calls: accessibility, layout direction, elevation, tab mode and visibility.
 */
public class TransitionNameSetter {

    // A null delegate restores the default accessibility behaviour
    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }

    // The layout direction: 0 left to right, 1 right to left, 2 inherited, 3 from the locale
    public static void setOrder(View view, int layoutDirection) {
        view.setLayoutDirection(layoutDirection);
    }

    /**
     * mode is one of View's IMPORTANT_FOR_ACCESSIBILITY constants.
     */
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    public static void applyElevation(Toolbar toolbar, int elevation) {
        // The elevation is in pixels, widened to float by the call.
        toolbar.setElevation(elevation);
    }

    public static void setTabMode(TabLayout tabLayout, int mode) {
        // mode is a TabLayout mode such as MODE_FIXED or MODE_SCROLLABLE.
        tabLayout.setTabMode(mode);
    }

    public static void setVisible(View view, boolean visible) {
        // Hidden means GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
