/*
 * Builds an AlertDialog around the ambilwarna_dialog layout, looked up by name, with three sliders
 * whose positions are the red, green and blue channels of the colour being edited. Each slider
 * move rebuilds the colour through getColor and repaints the preview. OK reports that colour,
 * while Cancel, a back or outside dismissal and Reset only notify the listener. Callers construct
 * the dialog and then call show.
 */
package id.nusantara.preferences.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.zentelio.yo.yo;

import id.nusantara.utils.Tools;

/**
 * Colour picker dialog: red, green and blue sliders over a preview of the new colour; the
 * starting colour's alpha is kept. OK hands the colour to the listener, Reset and Cancel tell it so.
 */
public class AmbilWarnaDialog {

    /**
     * Each callback receives the dialog. Only onOk carries a colour, so on reset the listener
     * decides which colour applies.
     */
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);

        void onReset(AmbilWarnaDialog dialog);
    }

    final AlertDialog dialog;
    final View preview;
    final SeekBar red, green, blue;
    /**
     * Taken once from the starting colour because there is no slider for it; every colour the
     * dialog reports keeps it.
     */
    final int alpha;

    public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener) {
        View view = LayoutInflater.from(context).inflate(Tools.intLayout("ambilwarna_dialog"), null);
        preview = view.findViewById(Tools.intId("ambilwarna_preview"));
        red = view.findViewById(Tools.intId("ambilwarna_red"));
        green = view.findViewById(Tools.intId("ambilwarna_green"));
        blue = view.findViewById(Tools.intId("ambilwarna_blue"));
        // Each 0 to 255 channel becomes a slider position. For example, 0x80FF0000 sets red to 255
        // and green and blue to 0, and alpha 0x80 is held aside.
        alpha = Color.alpha(color);
        red.setProgress(Color.red(color));
        green.setProgress(Color.green(color));
        blue.setProgress(Color.blue(color));
        preview.setBackgroundColor(color);
        // One listener serves all three sliders: it ignores which slider moved and rebuilds the
        // whole colour, whether the change came from the user or from code.
        SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // The listeners are attached after the initial setProgress calls, so those calls don't
        // repaint; the preview was set directly instead.
        red.setOnSeekBarChangeListener(change);
        green.setOnSeekBarChangeListener(change);
        blue.setOnSeekBarChangeListener(change);
        // The Cancel button and a dismissal by back or outside touch both end in onCancel.
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .setNeutralButton(yo.getID("ambilwarna_reset", "string"), (d, which) -> listener.onReset(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    /**
     * Combines the kept alpha with the current slider positions; for example, alpha 255 with
     * sliders at 16, 32 and 48 gives 0xFF102030.
     */
    int getColor() {
        return Color.argb(alpha, red.getProgress(), green.getProgress(), blue.getProgress());
    }

    public void show() {
        dialog.show();
    }
}
