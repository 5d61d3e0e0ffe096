/*
 * Implements AddContactCallback around an AddContactActivity set once in the constructor.
 */
package app.cache;

import com.zentelio.AddContactActivity;

public class AddContactHolderCallback implements AddContactCallback {

    public final AddContactActivity activity;

    public AddContactHolderCallback(final AddContactActivity activity) {
        this.activity = activity;
    }

}
