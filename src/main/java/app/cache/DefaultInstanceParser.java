package app.cache;

/**
 * Parses by filling a new instance of the default instance's type through its dispatch.
 */
public class DefaultInstanceParser<M extends GeneratedMessageBase> implements MessageParser<M> {
    private final M defaultInstance;

    public DefaultInstanceParser(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public M parsePartialFrom(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // A fresh mutable instance is filled here, so the shared default instance is never written
        // to.
        M message = (M) defaultInstance.dispatch(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        try {
            message.dispatch(MethodToInvoke.MERGE_FROM_STREAM, input, registry);
        } catch (RuntimeException e) {
            // dispatch wraps a parse error; it is handed on as such.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        // The message is frozen only after a parse that did not throw. On an error the partial
        // message is dropped.
        message.makeImmutable();
        return message;
    }
}
