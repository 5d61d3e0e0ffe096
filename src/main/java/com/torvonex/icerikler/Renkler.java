package com.torvonex.icerikler;

import android.graphics.Color;

/** The built-in colours the mod's settings fall back to. */
public class Renkler {

    public static int BeyazRenk() {
        return Color.WHITE;
    }

    public static int AeroAyarlarMetinRengi() {
        // Black with alpha 0xde, which is 222 of 255.
        return Color.parseColor("#de000000");
    }

    public static int SaydamRenk() {
        return Color.TRANSPARENT;
    }
}
