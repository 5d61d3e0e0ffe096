/*
 * Builds one EditText as the whole content of the dialog when the dialog is created. The EditText
 * starts with the given text and takes the colour, pixel size and font style passed to the
 * constructor.
 */
package app.cache;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * Dialog in which a doodle text is typed, shown in the text's colour, size and font style.
 */
public class TextEditorDialog extends Dialog {
    public final String text;
    public final int color;
    public final float textSize;
    public final int fontStyle;
    public int colorPickerHeight;
    public boolean colorPickerHidden;
    public TextEditorCallback listener;
    /**
     * Null until onCreate has run. After that, it is the single view the dialog shows.
     */
    public EditText editText;

    public TextEditorDialog(Activity activity, String text, int color, float textSize, int fontStyle) {
        super(activity);
        this.text = text;
        this.color = color;
        this.textSize = textSize;
        this.fontStyle = fontStyle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editText = new EditText(getContext());
        editText.setText(text);
        editText.setTextColor(color);
        // A size of zero or less keeps the EditText's default text size. A positive size is taken
        // in raw pixels, not in scaled sp units.
        if (textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        editText.setTypeface(Typeface.defaultFromStyle(fontStyle));
        setContentView(editText);
    }
}
