package app.cache;

/**
 * Carries out the scanned-code dialog's navigation commands.
 */
public interface QrNavigator {
    /**
     * One call per command; what each command does is left to the implementation.
     */
    void navigate(QrNavigationCommand command);
}
