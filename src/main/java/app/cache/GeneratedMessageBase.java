package app.cache;

import java.io.IOException;

/**
 * Base of the protobuf-lite messages. Each message serves the MethodToInvoke operations in
 * dispatch and writes itself in writeTo; fields it does not know are kept in unknownFields.
 */
public abstract class GeneratedMessageBase {
    /** The serialized size once computed, -1 before. */
    public int memoizedSize = -1;
    public final UnknownFields unknownFields = new UnknownFields();

    public abstract Object dispatch(MethodToInvoke method, Object arg1, Object arg2);

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream out) throws IOException;

    /** Keeps an unknown field; false means an end-group tag, which ends the message. */
    public boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        return unknownFields.mergeFieldFrom(tag, input);
    }

    /** Keeps a varint field as unknown, such as an enum number the message does not know. */
    public void mergeVarintField(int field, int value) {
        unknownFields.mergeVarintField(field, value);
    }

    public void makeImmutable() {
        // Each message freezes its own fields in dispatch.
        dispatch(MethodToInvoke.MAKE_IMMUTABLE, null, null);
    }

    public static ProtoList mutableCopy(ProtoList list) {
        // The copy is shallow: the list is new but its elements are shared with the given list.
        MutableProtoList copy = new MutableProtoList();
        for (int i = 0; i < list.size(); i++) {
            copy.add(list.get(i));
        }
        return copy;
    }

    public MessageParser getParserForType() {
        // For GET_PARSER, dispatch must return a MessageParser, or this cast throws
        // ClassCastException.
        return (MessageParser) dispatch(MethodToInvoke.GET_PARSER, null, null);
    }

    public MessageBuilder2 toBuilder() {
        // This is a new builder with this message merged into it.
        return ((MessageBuilder2) dispatch(MethodToInvoke.NEW_BUILDER, null, null)).mergeFrom(this);
    }

    /** Merges other into this message, its unknown fields too. */
    void mergeFrom(GeneratedMessageBase other) {
        // The known fields are merged through the visitor first, then the other message's unknown
        // fields.
        dispatch(MethodToInvoke.VISIT, DefaultVisitor.INSTANCE, other);
        unknownFields.mergeFrom(other.unknownFields);
    }
}
