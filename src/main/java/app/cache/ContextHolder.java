package app.cache;

/** Base of the contact-info screen: a host screen that also resolves the app's strings. */
public class ContextHolder extends DialogToastActivity {

    /**
     * Copies appLocale once at construction; a later reassignment of appLocale does not reach it.
     */
    public final LocaleStrings stringResolver = appLocale;
}
