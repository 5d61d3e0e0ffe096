/*
 * Holds a final reference to an About activity on a StickerSearchClickBase subclass.
 */
package app.cache;

import com.zentelio.About;

public class AboutActivityHolder extends StickerSearchClickBase {

    public final About activity;

    public AboutActivityHolder(final About activity) {
        this.activity = activity;
    }

}
