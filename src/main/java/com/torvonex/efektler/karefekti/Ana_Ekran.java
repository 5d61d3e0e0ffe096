/*
 * Starts the home-screen particle effect from the default shared preferences. snow_home reads the
 * on/off flag, intensity and speed into static fields and scales the speed into an acceleration.
 * If the effect is on, start builds three Parcaciklar emitters that differ only in the first emit
 * argument. Each emitter gets its drawable and rotation speed from setAnimationImage and
 * setRotation, which read the preferences again.
 */
package com.torvonex.efektler.karefekti;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torvonex.efektler.karefekti.Araclar.Parcaciklar;

public class Ana_Ekran {
    private static float floatSpeed = 0.0f;
    private static int intensitas;
    private static boolean enabled;
    private static int speed;

    public static int getAnimatDrawable(Context context) {
        return setAnimationImage(context);
    }

    /**
     * Maps the stored "animation_drawable" choice to a drawable resource id. Values 0 through 4
     * are looked up by name, and getIdentifier gives 0 when a name is missing. Any other number is
     * returned as the id itself, so "7" yields 7. A non-numeric string makes parseInt throw
     * NumberFormatException.
     */
    public static int setAnimationImage(Context context) {
        int efekt;
        String animation_drawable = PreferenceManager.getDefaultSharedPreferences(context).getString("animation_drawable", "0");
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
     * Returns 144 when the "rotation" preference is true and 0 otherwise, which includes the case
     * where it is unset.
     */
    public static int setRotation(Context context) {
        int set_rotation = 144;
        if (!Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("rotation", false))) {
            set_rotation = 0;
        }
        return set_rotation;
    }

    public static void snow_home(Activity context) {
        // Missing keys fall back to disabled, intensity 5 and speed 16.
        SharedPreferences sharedPreferences_home = PreferenceManager.getDefaultSharedPreferences(context);
        enabled = sharedPreferences_home.getBoolean("anaekrananimasyon", false);
        intensitas = sharedPreferences_home.getInt("intensitas", 5);
        speed = sharedPreferences_home.getInt("speed", 16);
        // The default speed of 16 becomes 16 * 0.000001 = 0.000016, which start passes to
        // setAcceleration with an angle of 90.
        floatSpeed = (float) speed * 0.000001f;
        if (Boolean.valueOf(enabled)) {
            start(context, intensitas, floatSpeed);
        }
    }

    /**
     * Uses its parameters, not the static fields, so a call does not depend on what earlier calls
     * left behind.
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
