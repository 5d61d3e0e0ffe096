package app.cache;

import android.graphics.Paint;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Underline metrics of a paint on every API level: the API 29 getter, else a value from the text
 * size; the thickness getter is looked up by reflection for older levels.
 */
public class PaintCompatHelper {
    /**
     * null when Paint has no such public method, as before API 29.
     */
    public static final Method underlineThicknessMethod = find("getUnderlineThickness");

    private static Method find(String name) {
        try {
            // getMethod sees only public methods, inherited ones included.
            return Paint.class.getMethod(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static float getUnderlinePosition(Paint paint) {
        if (Build.VERSION.SDK_INT >= 29) {
            return paint.getUnderlinePosition();
        }
        // below the baseline by a ninth of the text size
        return paint.getTextSize() / 9.0f;
    }

    // The method's result as the given type, or null when the call fails
    public static Object invoke(Method method, Paint paint, Class type) {
        try {
            // A wrong type throws ClassCastException and a null method throws
            // NullPointerException; both are caught and give null.
            return type.cast(method.invoke(paint));
        } catch (Exception e) {
            return null;
        }
    }
}
