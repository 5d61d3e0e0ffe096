package app.cache;

/**
 * A tab of the media gallery: told of a new search filter, and to load its items again.
 */
public interface GalleryFragment {
    void onSearchFilterChanged(SearchFilter filter);

    /**
     * The tab loads its items again while keeping the current filter.
     */
    void onRefresh();
}
