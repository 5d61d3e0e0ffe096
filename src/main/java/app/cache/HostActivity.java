package app.cache;

/**
 * Base of the host screens that hold fragments and popups.
 */
public class HostActivity extends DialogToastActivity {
}
