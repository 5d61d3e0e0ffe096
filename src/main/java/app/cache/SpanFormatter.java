package app.cache;

import android.text.SpannableStringBuilder;

/**
 * Turns a hint text into styled text.
 */
public interface SpanFormatter {
    /**
     * Returns a SpannableStringBuilder, which is mutable, so callers can still add spans.
     */
    SpannableStringBuilder formatHint(String hint);
}
