/*
 * Keeps an AddContactActivity in a final field on a StickerSearchAnimationBase subclass.
 */
package app.cache;

import com.zentelio.AddContactActivity;

public class AddContactHolder extends StickerSearchAnimationBase {

    public final AddContactActivity activity;

    public AddContactHolder(final AddContactActivity activity) {
        this.activity = activity;
    }

}
