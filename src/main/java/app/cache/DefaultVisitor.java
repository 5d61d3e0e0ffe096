/*
 * Merges one generated message into another, field by field, with the other message winning for
 * scalars and lists being concatenated in order.
 */
package app.cache;

import com.google.protobuf.ByteString;

/**
 * The merge: a field present in the other message replaces this one's, sub-messages present on
 * both sides merge, and lists append.
 */
public final class DefaultVisitor implements MergeVisitor {
    public static final DefaultVisitor INSTANCE = new DefaultVisitor();

    @Override
    public Object visitMessage(Object mine, Object other) {
        // When both sides hold a sub-message, a merged copy is built and neither input is changed.
        // Otherwise whichever side is non-null is returned, or null if both are.
        if (mine != null && other != null) {
            return ((GeneratedMessageBase) mine).toBuilder().mergeFrom((GeneratedMessageBase) other).build();
        }
        return mine != null ? mine : other;
    }

    @Override
    public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
        // minePresent is not consulted: the other value wins when present, else the current value
        // is kept even if it was never set.
        return otherPresent ? other : mine;
    }

    @Override
    public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
        return otherPresent ? other : mine;
    }

    @Override
    public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
        return otherPresent ? other : mine;
    }

    @Override
    public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
        return otherPresent ? other : mine;
    }

    @Override
    public ByteString visitByteString(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other) {
        return otherPresent ? other : mine;
    }

    @Override
    public ProtoList visitList(ProtoList mine, ProtoList other) {
        // An empty current list is replaced by the other list object itself, not a copy.
        if (mine.size() == 0) {
            return other;
        }
        // A frozen list is copied only when there is something to append. For example, frozen [a,
        // b] merged with [c] gives a new list [a, b, c], and merged with [] returns [a, b]
        // unchanged. mine must be a MutableProtoList or the cast throws.
        if (other.size() > 0 && !((MutableProtoList) mine).isMutable) {
            mine = GeneratedMessageBase.mutableCopy(mine);
        }
        for (int i = 0, n = other.size(); i < n; i++) {
            mine.add(other.get(i));
        }
        return mine;
    }
}
