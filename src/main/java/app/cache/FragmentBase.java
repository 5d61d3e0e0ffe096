package app.cache;

/**
 * Base of the holders that keep a fragment together with its screen.
 */
public class FragmentBase {
}
