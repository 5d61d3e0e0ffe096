package app.cache;

/**
 * Where the user stands with the payment terms.
 */
public class TosState {
    public boolean accepted;
    public boolean flagSet;
    /**
     * Plain holder. All flags start false and nothing here keeps them consistent.
     */
    public boolean showTosScreen;
}
