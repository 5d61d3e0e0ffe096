package app.cache;

/**
 * Reads one message of a type from the input.
 */
public interface MessageParser<M> {
    /**
     * Throws InvalidProtocolBufferException when the input cannot be read as this type.
     */
    M parsePartialFrom(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException;
}
