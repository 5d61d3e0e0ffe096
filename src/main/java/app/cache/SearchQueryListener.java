/*
 * Keeps the gallery activity's query text and its SearchFilter in step with the search box, then
 * pushes the filter to the fragment of the current tab. Submitting takes the same path as a
 * change.
 */
package app.cache;

import androidx.appcompat.widget.SearchView;

import com.zentelio.MediaGalleryActivity;

/**
 * Hands the text typed in the gallery's search box to the tab shown.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MediaGalleryActivity activity;

    public SearchQueryListener(MediaGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        activity.query = text;
        activity.searchFilter.query = text;
        // When no tab fragment is shown, only the stored text and filter change.
        GalleryFragment fragment = MediaGalleryActivity.getCurrentFragment(activity);
        if (fragment != null) {
            fragment.onSearchFilterChanged(activity.searchFilter);
        }
        // True marks the event as handled, so the SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        return onQueryTextChange(text);
    }
}
