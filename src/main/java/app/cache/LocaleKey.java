/*
 * Pairs a locale, cut down to language and country, with a name so the pair can act as a
 * value-based hash key.
 */
package app.cache;

import java.util.Locale;

public class LocaleKey {
    public final Locale locale;
    public final String name;

    public LocaleKey(Locale locale, String str) {
        // Drops variant, script and extensions, so locales that differ only in those give equal
        // keys.
        this.locale = new Locale(locale.getLanguage(), locale.getCountry());
        this.name = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks for the exact class rather than using instanceof, which keeps equals symmetric
        // with subclasses.
        if (obj != null && LocaleKey.class == obj.getClass()) {
            LocaleKey localeKey = (LocaleKey) obj;
            Locale locale = this.locale;
            if (locale != null) {
                if (!locale.equals(localeKey.locale)) return false;
            } else if (localeKey.locale != null) return false;

            String str = this.name;
            return str != null ? str.equals(localeKey.name) : localeKey.name == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Locale locale = this.locale;
        // Null fields add 0, which matches the null handling in equals.
        int hashCode = (locale != null ? locale.hashCode() : 0) * 31;
        String str = this.name;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
