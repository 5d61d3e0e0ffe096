/*
 * A button for the text-status composer screen that opens color pickers for the window background
 * and the text entry, or hands off to the fancy-text and emoticon helpers, depending on which view
 * id was clicked. It only works inside a TextStatusComposerActivity: the constructors store that
 * activity and register the button as its own click listener. Chosen colors are written back to
 * the activity's backgroundColor and textColor fields, so the next picker opens with the last
 * chosen color.
 */
package id.nusantara.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.zentelio.TextStatusComposerActivity;
import com.zentelio.WaImageButton;

import id.nusantara.chat.Emoticon;
import id.nusantara.chat.FancyText;
import id.nusantara.preferences.colorpicker.AmbilWarnaDialog;
import id.nusantara.utils.Tools;

public class StatusButton extends WaImageButton implements View.OnClickListener {

    /**
     * Stays null when the view is inflated in any other context; in that case no listener is set
     * and onClick is never wired up by this class.
     */
    TextStatusComposerActivity context;

    public StatusButton(Context context) {
        super(context);
        init(context);
    }

    public StatusButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public StatusButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (context instanceof TextStatusComposerActivity) {
            this.context = (TextStatusComposerActivity) context;
            // Registers this button as its own listener only after the context check, so the casts
            // and field reads in onClick always have an activity.
            super.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked id with the Tools.intId result for each of four names in turn; an
        // id that matches none of them does nothing.
        if (v.getId() == Tools.intId("mCustomPicker")) {
            new AmbilWarnaDialog(context,
                    context.backgroundColor,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            try {
                                // The field is set before the window is repainted, so if
                                // repainting throws, the new color is still kept for the next
                                // picker.
                                context.backgroundColor = color;
                                context.getWindow().setBackgroundDrawable(
                                        new ColorDrawable(
                                                context.backgroundColor));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onReset(AmbilWarnaDialog dialog) {

                        }
                    }).show();
        } else if (v.getId() == Tools.intId("mTextPicker")) {
            new AmbilWarnaDialog(context,
                    context.textColor,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            try {
                                // If the entry view is missing or is not an EditText, the cast or
                                // call throws and is caught below, but textColor has already been
                                // updated.
                                context.textColor = color;
                                ((EditText) context.findViewById(Tools
                                        .intId("entry")))
                                        .setTextColor(context.textColor);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onReset(AmbilWarnaDialog dialog) {

                        }
                    }).show();
        } else if (v.getId() == Tools.intId("mFancyPicker")) {
            FancyText.onViewClicked(context);
        } else if (v.getId() == Tools.intId("mEmotPicker")) {
            Emoticon.onEmoticonClick(context);
        }
    }

}
