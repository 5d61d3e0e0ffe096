package app.cache;

/**
 * Mutable pair of two string fields; both are null until assigned.
 */
public class NamePair {
    public String key;
    public String value;
}
