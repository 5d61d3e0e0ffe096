package id.nusantara.presenter;

import com.zentelio.yo.shp;

/** The chosen home screen style: 0 is the stock home, others the mod's home. */
public class Home {

    public static int home() {
        // The default is 1. A stored value that isn't a whole number throws NumberFormatException.
        return Integer.parseInt(shp.getPrefString("key_home_style", "1"));
    }
}
