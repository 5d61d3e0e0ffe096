package app.cache;

/**
 * Class with no members beyond its implicit default constructor.
 */
public class Placeholder {
}
