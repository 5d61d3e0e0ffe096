// Stand-in for the host app's code input field: an EditText whose hint marks each digit still to type with hintChar, coloured by CodeInputHintSpanner.
package com.zentelio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.cache.CodeInputHintSpanner;

public class CodeInputField extends EditText {
    public char hintChar = '–';

    public CodeInputField(Context context) {
        super(context);
    }

    public CodeInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A hint of one hintChar per digit of the code
    public void setCodeLength(int digits) {
        StringBuilder hint = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            hint.append(hintChar);
        }
        setHint(new CodeInputHintSpanner(this).formatHint(hint.toString()));
    }
}
