/*
 * Builds a styled copy of a code-entry hint. Each occurrence of the field's hintChar is drawn in
 * code_input_hint_color, and all other characters stay unstyled.
 */
package app.cache;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.zentelio.CodeInputField;
import com.zentelio.R;

public final class CodeInputHintSpanner implements SpanFormatter{

    private final CodeInputField inputField;

    public CodeInputHintSpanner(CodeInputField inputField) {
        this.inputField = inputField;
    }

    @Override
    public final SpannableStringBuilder formatHint(String hint) {
        CodeInputField field = inputField;
        SpannableStringBuilder sb = new SpannableStringBuilder(hint);
        // Each match gets its own one-character span, e.g. with hintChar '-' the hint "1-2-" is
        // colored at positions 1 and 3 only; an empty hint returns an empty builder.
        for (int i = 0; i < sb.length(); i++) {
            if (sb.charAt(i) == field.hintChar) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing over text later inserted
                // at its edges; the color is resolved from the field's context for every match.
                sb.setSpan(new ForegroundColorSpan(
                        ColorUtils.getColor(field.getContext(), R.color.code_input_hint_color)),
                        i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

}
