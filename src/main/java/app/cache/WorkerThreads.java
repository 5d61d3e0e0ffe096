package app.cache;

/**
 * Gives the shared background executor.
 */
public class WorkerThreads {
    /**
     * Created once when the class loads; every caller shares this one executor.
     */
    private static final BackgroundExecutor executor = new BackgroundExecutor();

    public static BackgroundExecutor getInstance() {
        return executor;
    }
}
