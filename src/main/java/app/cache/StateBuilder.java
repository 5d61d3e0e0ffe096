/*
 * Builder for State, started from the shared State.DEFAULT_INSTANCE.
 */
package app.cache;

/**
 * Builds a State.
 */
public class StateBuilder extends MessageBuilder2 {
    public StateBuilder() {
        super(State.DEFAULT_INSTANCE);
    }
}
