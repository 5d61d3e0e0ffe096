/*
 * Looks up strings and plurals through the application held by AppContext.instance, and takes the
 * text direction from the default locale. One shared instance serves every caller.
 */
package app.cache;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * The app's strings and plurals in the current locale, and its text direction.
 */
public class LocaleStrings {
    private static final LocaleStrings instance = new LocaleStrings();

    public static LocaleStrings getInstance() {
        return instance;
    }

    public String getString(int id) {
        return AppContext.instance.application.getString(id);
    }

    /**
     * The quantity picks the plural form, and args fill that form's format placeholders.
     */
    public String getPlural(int id, int quantity, Object... args) {
        return AppContext.instance.application.getResources().getQuantityString(id, quantity, args);
    }

    public boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
