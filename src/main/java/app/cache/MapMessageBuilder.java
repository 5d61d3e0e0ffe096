package app.cache;

/**
 * Builds a MapMessage. MapMessage passes null; the argument is not used.
 */
public class MapMessageBuilder extends MessageBuilder2 {
    public MapMessageBuilder(Object unused) {
        // Always starts from the shared default, whatever is passed.
        super(MapMessage.DEFAULT_INSTANCE);
    }
}
