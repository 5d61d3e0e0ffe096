/*
 * Reads strings and locale facts through the application context in AppContext, so each call needs
 * AppContext.instance.application to be set first. Locale and layout direction are read from the
 * current resource configuration on every call rather than kept, so a configuration change shows
 * on the next call. Callers share the one instance.
 */
package app.cache;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * String and locale provider: the app's strings and the direction of the current locale.
 */
public class AbPropsProvider {
    private static final AbPropsProvider instance = new AbPropsProvider();

    public static AbPropsProvider getInstance() {
        return instance;
    }

    /** The current locale and whether its script runs right to left. */
    public static class LocaleInfo {
        public final Locale locale;
        public final boolean rightToLeft;

        LocaleInfo(Locale locale) {
            this.locale = locale;
            // Direction comes from the locale's script alone, so a right-to-left language gives
            // true whatever the layout settings say.
            this.rightToLeft = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        }
    }

    public LocaleInfo locale() {
        // Only the first configured locale, the user's top choice, is used.
        return new LocaleInfo(configuration().getLocales().get(0));
    }

    public boolean isLayoutRtl() {
        // This is the direction the configuration resolved for layout, which need not match
        // LocaleInfo.rightToLeft.
        return configuration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public String getString(int resId) {
        return AppContext.instance.application.getString(resId);
    }

    public String formatString(int resId, Object... args) {
        return AppContext.instance.application.getString(resId, args);
    }

    private static Configuration configuration() {
        return AppContext.instance.application.getResources().getConfiguration();
    }
}
