/*
 * Starts the chat-screen particle effect the same way Ana_Ekran does, but with its own preference
 * keys for on/off, intensity, speed and drawable choice. The "rotation" key is shared, so that one
 * setting affects both screens. snow_conversation loads the settings into static fields and, if
 * the effect is on, start adds three emitters. Each emitter re-reads its drawable and rotation
 * speed through setAnimationImage and setRotation.
 */
package com.torvonex.efektler.karefekti;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torvonex.efektler.karefekti.Araclar.Parcaciklar;

public class Sohbet_Ekran {
    private static float floatSpeed = 0.0f;
    private static int intensitas;
    private static boolean enabled;
    private static int speed;

    public static int getAnimatDrawable(Context context) {
        return setAnimationImage(context);
    }
    /**
     * Maps the stored "animation_drawableshatssss" choice to a drawable id. Values 0 through 4 are
     * looked up by name, with 0 returned for a missing name, and any other number is returned
     * unchanged, so "9" yields 9. A non-numeric string makes parseInt throw NumberFormatException.
     */
    public static int setAnimationImage(Context context) {
        int efekt;
        String animation_drawable = PreferenceManager.getDefaultSharedPreferences(context).getString("animation_drawableshatssss", "0");
        int drawable_int = Integer.parseInt(animation_drawable);
        if (drawable_int == 0)
            efekt = context.getResources().getIdentifier("efekt_kar", "drawable", context.getPackageName());
        else if (drawable_int == 1)
            efekt = context.getResources().getIdentifier("efekt_yaprak", "drawable", context.getPackageName());
        else if (drawable_int == 2)
            efekt = context.getResources().getIdentifier("efekt_gul", "drawable", context.getPackageName());
        else if (drawable_int == 3)
            efekt = context.getResources().getIdentifier("efekt_yagmur", "drawable", context.getPackageName());
        else if (drawable_int == 4)
            efekt = context.getResources().getIdentifier("efekt_baloncuk2", "drawable", context.getPackageName());
        else
            efekt = drawable_int;
        return efekt;
    }

    /**
     * Returns 144 when the shared "rotation" preference is true and 0 otherwise, including when it
     * is unset.
     */
    public static int setRotation(Context context) {
        int set_rotation = 144;
        if (!Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("rotation", false))) {
            set_rotation = 0;
        }
        return set_rotation;
    }

    public static void snow_conversation(Activity context) {
        // Missing keys fall back to disabled, intensity 5 and speed 16, the same defaults as the
        // home screen under different keys.
        SharedPreferences sharedPreferences_conversation = PreferenceManager.getDefaultSharedPreferences(context);
        enabled = sharedPreferences_conversation.getBoolean("saljunychats", false);
        intensitas = sharedPreferences_conversation.getInt("intensitasshatrs", 5);
        speed = sharedPreferences_conversation.getInt("speedshats", 16);
        // The default speed of 16 becomes 16 * 0.000001 = 0.000016, which each emitter gets as its
        // acceleration at an angle of 90.
        floatSpeed = (float) speed * 0.000001f;
        if (Boolean.valueOf(enabled)) {
            start(context, intensitas, floatSpeed);
        }
    }

    /**
     * All three emitters share every setting except the first emit argument, which is 200, 100 or
     * 400.
     */
    private static void start(Activity context, int intensitas, float floatSpeed) {
        new Parcaciklar(context, 120, getAnimatDrawable(context),10000)
                .setSpeedModuleAndAngleRange(0f, 0.1f, 180, 0)
                .setScaleRange(0.5f, 2f)
                .setRotationSpeed(setRotation(context))
                .setAcceleration( floatSpeed, 90)
                .emit(200, -200, intensitas);

        new Parcaciklar(context, 120, getAnimatDrawable(context),10000)
                .setSpeedModuleAndAngleRange(0f, 0.1f, 180, 0)
                .setScaleRange(0.5f, 2f)
                .setRotationSpeed(setRotation(context))
                .setAcceleration(floatSpeed, 90)
                .emit(100, -200, intensitas);

        new Parcaciklar(context, 120, getAnimatDrawable(context),10000)
                .setSpeedModuleAndAngleRange(0f, 0.1f, 180, 0)
                .setScaleRange(0.5f, 2f)
                .setRotationSpeed(setRotation(context))
                .setAcceleration(floatSpeed, 90)
                .emit(400, -200, intensitas);
    }
}
