package app.cache;

/**
 * The host's product catalogue manager, handed to the gallery's dialogs.
 */
public class ProductManager {
    /**
     * There is one instance, built when the class loads; getInstance never returns null.
     */
    private static final ProductManager instance = new ProductManager();

    public static ProductManager getInstance() {
        return instance;
    }
}
