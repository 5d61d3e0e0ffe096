/*
 * Resolves layout and view ids by resource name through yo.getID, which returns 0 when the name or
 * app context is absent. It also converts dp to whole pixels by display density, rounding to the
 * nearest pixel.
 */
package id.nusantara.utils;

import android.content.Context;
import android.content.res.Resources;

import com.zentelio.yo.yo;

/** Resource ids by name and dp to pixel conversion. */
public class Tools {

    public static int intLayout(String name) {
        return yo.getID(name, "layout");
    }

    public static int intId(String name) {
        return yo.getID(name, "id");
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
