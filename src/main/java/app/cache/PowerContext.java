package app.cache;

/**
 * Power and wake state of the device, handed to the screens that keep it awake or title their selection.
 */
public class PowerContext {
    /**
     * There is one instance, built when the class loads; getInstance never returns null.
     */
    private static final PowerContext instance = new PowerContext();

    public static PowerContext getInstance() {
        return instance;
    }
}
