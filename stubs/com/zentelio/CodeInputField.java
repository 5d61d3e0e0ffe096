// Stand-in for the host app's code input field: an EditText with the character that marks a digit still to type.
package com.zentelio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CodeInputField extends EditText {
    public char hintChar = '–';

    public CodeInputField(Context context) {
        super(context);
    }

    public CodeInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
