/*
 * Collects unknown fields as raw wire bytes in one growing buffer. Each merge appends to the
 * buffer, the size is the buffer length, and writeTo copies the bytes out as they are.
 */
package app.cache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Fields that a message does not know, kept as their wire bytes (tag and value) and written back
 * unchanged after the known fields.
 */
public final class UnknownFields {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /**
     * skipField copies the tag and the value into the buffer while it skips. The flush is needed
     * because CodedOutputStream buffers its output. Returns false for an end-group tag.
     */
    boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        boolean more = input.input.skipField(tag, out);
        out.flush();
        return more;
    }

    /**
     * Appends the tag and a varint value. A negative value takes ten bytes, because int32 values
     * are sign-extended.
     */
    void mergeVarintField(int field, int value) {
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        try {
            out.writeInt32(field, value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void mergeFrom(UnknownFields other) {
        // toByteArray copies the other buffer, so later merges into the other object do not show
        // up here.
        bytes.writeBytes(other.bytes.toByteArray());
    }

    public int getSerializedSize() {
        return bytes.size();
    }

    public void writeTo(CodedOutputStream out) {
        out.writeRaw(bytes.toByteArray());
    }
}
