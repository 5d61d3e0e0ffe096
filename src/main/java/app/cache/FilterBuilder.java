/*
 * Builder that starts from Filter's shared default instance.
 */
package app.cache;

/**
 * Builds a Filter.
 */
public class FilterBuilder extends MessageBuilder2 {
    public FilterBuilder() {
        super(Filter.DEFAULT_INSTANCE);
    }
}
