package app.cache;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Reads search input: the terms of a search query.
 */
public class AudioTypeResolver {

    // The query's words, lower-cased in the search locale; empty for a blank query
    public static ArrayList<String> parseSearchTerms(String query, Locale locale) {
        ArrayList<String> terms = new ArrayList<>();
        if (query == null) {
            return terms;
        }
        // Trimmed first so leading whitespace gives no empty first word; e.g. "  Foo  bar " gives
        // [foo, bar].
        for (String word : query.trim().split("\\s+")) {
            // Still needed: an all-blank query splits into one empty string.
            if (!word.isEmpty()) {
                terms.add(word.toLowerCase(locale));
            }
        }
        return terms;
    }

    // The audio picker's query, read the same way in the picker's locale
    public static ArrayList<String> resolve(String query, Locale locale) {
        return parseSearchTerms(query, locale);
    }
}
