package app.cache;

/**
 * Whether the gallery offers search, as the server configures it.
 */
public class SearchManager {
    private static final SearchManager instance = new SearchManager();
    /**
     * Defaults to true, so search is offered until this is set false.
     */
    public boolean searchEnabled = true;
    // Seconds a product search may take; product search is offered from 5 on
    public long searchTimeout;

    public static SearchManager getInstance() {
        return instance;
    }

    public static SearchFilter forJid(JabberId jid) {
        // A new filter per call, with empty query text; only the chat is set.
        SearchFilter filter = new SearchFilter();
        filter.jid = jid;
        return filter;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    public long getSearchTimeout() {
        return searchTimeout;
    }
}
