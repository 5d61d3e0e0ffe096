// Stand-in for the appcompat SearchView of the host's build: a text field whose text goes to the query listener in A0B (that build's name for it) as it changes and when submitted.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zentelio.R;

public class SearchView extends LinearLayout {
    public OnQueryTextListener A0B;
    private final EditText text;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new EditText(context);
        text.setId(R.id_2.search_src_text);
        text.setSingleLine();
        text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (A0B != null) {
                    A0B.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Empty queries are submitted too, where the library SearchView skips a query that trims
        // to empty.
        text.setOnEditorActionListener((view, action, event) -> A0B != null && A0B.onQueryTextSubmit(view.getText().toString()));
        addView(text);
    }

    public void setQueryHint(CharSequence hint) {
        text.setHint(hint);
    }

    /**
     * Told of the query as it is typed and when it is submitted.
     */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
