/*
 * Lets the gallery's search action view open freely. On close it runs the same path as typing an
 * empty query, so the activity's text and filter reset and the shown tab filters again.
 */
package app.cache;

import android.view.MenuItem;

import com.zentelio.MediaGalleryActivity;

/**
 * Closing the gallery's search box clears the search.
 */
public class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final MediaGalleryActivity activity;

    public SearchExpandListener(MediaGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // A fresh listener works here because SearchQueryListener holds nothing but the activity.
        new SearchQueryListener(activity).onQueryTextChange("");
        return true;
    }
}
