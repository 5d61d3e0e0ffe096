package app.cache;

/**
 * The app's theme colours, handed to the doodle editor and the popup notification.
 */
public class ThemeProvider {
}
