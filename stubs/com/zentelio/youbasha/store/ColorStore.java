// Stand-in for the host mod's theme colours: the stock theme's colours.
package com.zentelio.youbasha.store;

import android.graphics.Color;

public class ColorStore {

    public static int getActionBarColor() {
        return Color.parseColor("#075e54");
    }

    public static int getConsBackColor() {
        return Color.WHITE;
    }

    public static int getFABIconsColor() {
        return Color.WHITE;
    }

    public static int getFabColorNormal() {
        return Color.parseColor("#25d366");
    }
}
