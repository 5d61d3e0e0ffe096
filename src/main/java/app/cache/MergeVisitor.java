package app.cache;

import com.google.protobuf.ByteString;

/**
 * Visits a message's fields paired with another message's, for merging; the scalar forms get both
 * presence flags.
 */
public interface MergeVisitor {
    /**
     * This returns the merged value for the field.
     */
    Object visitMessage(Object mine, Object other);

    /**
     * The presence flags tell an unset field from one set to its default, such as 0.
     */
    long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

    int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

    String visitString(boolean minePresent, String mine, boolean otherPresent, String other);

    boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

    ByteString visitByteString(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other);

    ProtoList visitList(ProtoList mine, ProtoList other);
}
