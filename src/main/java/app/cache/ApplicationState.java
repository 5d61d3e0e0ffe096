package app.cache;

/**
 * The application's run state, held by the services that check it.
 */
public class ApplicationState {
    /**
     * Created when the class loads; every caller shares it.
     */
    private static final ApplicationState instance = new ApplicationState();

    public static ApplicationState getInstance() {
        return instance;
    }
}
