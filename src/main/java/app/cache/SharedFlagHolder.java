/*
 * Lazily created, process-wide holder of a single volatile ready flag; getInstance uses
 * double-checked locking.
 */
package app.cache;

public class SharedFlagHolder extends SingletonBase {

    /**
     * volatile lets the unsynchronized first check see a fully built instance once another thread
     * has published it.
     */
    public static volatile SharedFlagHolder instance;

    public volatile boolean ready;

    public static SharedFlagHolder getInstance() {
        if (SharedFlagHolder.instance == null) {
            synchronized (SharedFlagHolder.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (SharedFlagHolder.instance == null) {
                    SharedFlagHolder.instance = new SharedFlagHolder();
                }
            }
        }
        return SharedFlagHolder.instance;
    }

}
