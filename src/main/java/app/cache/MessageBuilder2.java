package app.cache;

/**
 * Builds a message: starts from a new instance of the default instance's type and copies it
 * before changing it again once built.
 */
public class MessageBuilder2 implements MessageLiteOrBuilder {
    public final GeneratedMessageBase defaultInstance;
    /** The message being built. */
    public GeneratedMessageBase instance;
    public boolean isBuilt;

    public MessageBuilder2(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A new mutable instance is used so the default instance itself is never changed.
        instance = (GeneratedMessageBase) defaultInstance.dispatch(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
    }

    /** Swaps a built (frozen) message for a copy before it is changed. */
    public void copyOnWrite() {
        // A built message is frozen and already handed out, so changes go to a copy and the
        // returned message stays as it was.
        if (isBuilt) {
            GeneratedMessageBase copy = (GeneratedMessageBase) defaultInstance.dispatch(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
            copy.mergeFrom(instance);
            instance = copy;
            isBuilt = false;
        }
    }

    public MessageBuilder2 mergeFrom(GeneratedMessageBase other) {
        // The copy must come before any change.
        copyOnWrite();
        instance.mergeFrom(other);
        return this;
    }

    public GeneratedMessageBase build() {
        // Building twice returns the same instance without freezing it again.
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }
}
