package app.cache;

/**
 * The host's stored product catalogues, handed to the gallery's selection actions.
 */
public class CatalogStore {
    /**
     * Created eagerly when the class loads; getInstance always returns this one.
     */
    private static final CatalogStore instance = new CatalogStore();

    public static CatalogStore getInstance() {
        return instance;
    }
}
