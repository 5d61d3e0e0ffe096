/*
 * TextWatcher that, once registered on an EditText, copies its whole content into the public text
 * field after every change; the other two callbacks do nothing.
 */
package app.cache;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the bound text in step with what is typed into the EditText.
 */
public class TextBindingWatcher implements TextWatcher {
    /**
     * Holds the constructor's value until the first edit, then the latest text.
     */
    public String text;
    public final EditText editText;

    public TextBindingWatcher(String text, EditText editText) {
        this.text = text;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
    }
}
