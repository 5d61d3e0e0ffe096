/*
 * Keeps the running Application in a final field set once at construction.
 */
package app.cache;

import android.app.Application;

/**
 * Holds the running application.
 */
public class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
