/*
 * Keeps an AddContactResultActivity in a final field on a ProfileInfoActivityBase subclass.
 */
package app.cache;

import com.zentelio.AddContactResultActivity;

public class AddContactResultHolder extends ProfileInfoActivityBase {

    public final AddContactResultActivity activity;

    public AddContactResultHolder(final AddContactResultActivity activity) {
        this.activity = activity;
    }

}
