package app.cache;

/**
 * Last one-time step of the storage layer, once its database helper is fetched.
 */
public class Initializer {
    /**
     * The field is volatile, so other threads see done once run has set it.
     */
    public static volatile boolean done;

    public static void run() {
        // Calling this again has no further effect.
        done = true;
    }
}
