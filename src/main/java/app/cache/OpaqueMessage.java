/*
 * Serves the message dispatch for sub-messages that have no known fields: parsing stores every
 * field as unknown, and size and writing use the unknown fields alone. Each subclass supplies only
 * its new instance and its builder.
 */
package app.cache;

import java.io.IOException;

/**
 * A sub-message whose fields no code reads: all it holds is kept as unknown fields, so it parses,
 * merges (appending) and writes back unchanged.
 */
public abstract class OpaqueMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    protected abstract OpaqueMessage newInstance();

    protected abstract MessageBuilder2 newBuilder();

    @Override
    public Object dispatch(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case IS_INITIALIZED:
            case VISIT:
                return this;
            case MERGE_FROM_STREAM:
                try {
                    CodedInputStream input = (CodedInputStream) arg1;
                    int tag;
                    // Reads tags until the input ends, where readTag returns 0, or until
                    // parseUnknownField returns false.
                    while ((tag = input.readTag()) != 0 && parseUnknownField(tag, input)) {
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures leave as a RuntimeException wrapping an
                    // InvalidProtocolBufferException that carries this half-filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are turned into the same form.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return this;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return newInstance();
            case NEW_BUILDER:
                return newBuilder();
            case GET_PARSER:
                return new DefaultInstanceParser<>(this);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is the unknown fields' size, also stored in memoizedSize.
        return memoizedSize = unknownFields.getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputStream out) {
        unknownFields.writeTo(out);
    }
}
