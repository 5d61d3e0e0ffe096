/*
 * Reads the seen and unseen story ring colours through others.getColor, passing a fallback colour
 * with each key.
 */
package id.nusantara.value;

import android.graphics.Color;

import com.zentelio.youbasha.others;

/** Colours of the story rings around contact photos. */
public class Stories {

    public static int seenColor() {
        return others.getColor("key_stories_seen_color", Color.parseColor("#bdbdbd"));
    }

    public static int unseenColor() {
        return others.getColor("key_stories_unseen_color", Color.parseColor("#25d366"));
    }
}
