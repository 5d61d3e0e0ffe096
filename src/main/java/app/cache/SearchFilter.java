package app.cache;

/**
 * What a gallery tab searches for: the chat and the typed text.
 */
public class SearchFilter {
    public JabberId jid;
    /**
     * Starts as the empty string, not null, meaning no text filter.
     */
    public String query = "";
}
