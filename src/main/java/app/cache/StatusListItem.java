package app.cache;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of the status tab's list: makes or rebinds its view.
 */
public interface StatusListItem {
    /**
     * convertView is a recycled row to rebind, or null when a new one is needed.
     */
    View getView(int position, View convertView, ViewGroup parent, Context context);
}
