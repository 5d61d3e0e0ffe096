/*
 * Fills an emoji-aware label, found in a row view by id, with a contact's name, shown plain or
 * with search terms in bold. The name is the display name, else the address's raw string, else "".
 */
package app.cache;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.zentelio.TextEmojiLabel;

import java.util.List;
import java.util.Locale;

/**
 * Shows a contact's name in one label of a row.
 */
public class ContactNameViewHolder {
    public final TextEmojiLabel nameView;

    public ContactNameViewHolder(View view, int id) {
        this.nameView = (TextEmojiLabel) view.findViewById(id);
    }

    public void reset() {
        nameView.setText("");
    }

    public void setName(String name) {
        nameView.setEmojiText(name);
    }

    // The display name, else the jid's raw string
    public void bind(ContactInfo contact) {
        setName(getName(contact));
    }

    // Shows the name with each occurrence of a search term in bold, whatever its case
    public void bindHighlighted(ContactInfo contact, List<String> terms) {
        String name = getName(contact);
        SpannableString text = new SpannableString(name);
        for (String term : terms) {
            String lowerTerm = term.toLowerCase(Locale.getDefault());
            // An empty term is skipped, since it would match at every index; each search resumes
            // past the last match, so matches never overlap: the term "aa" in "aaaa" bolds 0–2 and
            // 2–4.
            for (int at = lowerTerm.isEmpty() ? -1 : indexOfIgnoreCase(name, lowerTerm, 0); at >= 0; at = indexOfIgnoreCase(name, lowerTerm, at + lowerTerm.length())) {
                text.setSpan(new StyleSpan(Typeface.BOLD), at, at + lowerTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        nameView.setText(text);
    }

    /**
     * Tries each start index with a case-insensitive compare and stops once the term no longer
     * fits; -1 means no match at or after from.
     */
    private static int indexOfIgnoreCase(String text, String term, int from) {
        for (int i = from; i + term.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, term, 0, term.length())) {
                return i;
            }
        }
        return -1;
    }

    private static String getName(ContactInfo contact) {
        if (contact.displayName != null) {
            return contact.displayName;
        }
        return contact.jid == null ? "" : contact.jid.getRawString();
    }
}
