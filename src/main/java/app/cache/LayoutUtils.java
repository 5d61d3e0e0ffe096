package app.cache;

import android.view.View;
import android.view.ViewGroup;

/**
 * Layout parameters that follow the text direction.
 */
public class LayoutUtils {

    // Start and end margins: left and right, swapped for right-to-left text
    public static void setHorizontalMargins(LocaleStrings strings, View view, int start, int end) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean rtl = strings.isRtl();
        params.leftMargin = rtl ? end : start;
        params.rightMargin = rtl ? start : end;
        view.setLayoutParams(params);
    }
}
