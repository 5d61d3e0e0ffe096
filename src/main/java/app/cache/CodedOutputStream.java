/*
 * Adapts protobuf-javalite's CodedOutputStream to the app's messages: the write methods emit
 * tagged fields and the compute methods give their encoded sizes, all by delegating to the
 * library. Every write goes through one helper, so callers need not declare IOException. A nested
 * message is written with a length prefix and then through its own writeTo against this same
 * wrapper. Its size methods must therefore agree with what writeTo emits.
 */
package app.cache;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes the protobuf wire format and gives each field's encoded size; protobuf-javalite's
 * writer does the encoding. An I/O fault of the stream surfaces as UncheckedIOException.
 */
public final class CodedOutputStream {
    private interface Write {
        void run() throws IOException;
    }

    private final com.google.protobuf.CodedOutputStream output;

    public CodedOutputStream(OutputStream out) {
        output = com.google.protobuf.CodedOutputStream.newInstance(out);
    }

    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes out what is buffered. */
    public void flush() {
        write(output::flush);
    }

    public static int computeMessageSize(int field, GeneratedMessageBase message) {
        int size = message.getSerializedSize();
        // Matches writeMessage's layout. For example, field 1 with a 5-byte body costs 1 tag byte
        // plus 1 length byte plus 5, which is 7 bytes.
        return com.google.protobuf.CodedOutputStream.computeTagSize(field) + computeUInt32SizeNoTag(size) + size;
    }

    public static int computeInt64Size(int field, long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64Size(field, value);
    }

    public static int computeInt32Size(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeStringSize(int field, String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSize(field, value);
    }

    public static int computeBytesSize(int field, ByteString value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSize(field, value);
    }

    public static int computeUInt32Size(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32Size(field, value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(value);
    }

    /** Writes the message length-delimited: tag, its size, then its fields. */
    public void writeMessage(int field, GeneratedMessageBase message) {
        write(() -> {
            // Wire type 2 marks a length-delimited field. The length written next must be the
            // body's exact size, so getSerializedSize has to agree with writeTo.
            output.writeTag(field, 2);
            output.writeUInt32NoTag(message.getSerializedSize());
            // The message writes its own fields through this wrapper, so they go to the same
            // stream directly after the length.
            message.writeTo(this);
        });
    }

    public void writeInt64(int field, long value) {
        write(() -> output.writeInt64(field, value));
    }

    public void writeInt32(int field, int value) {
        write(() -> output.writeInt32(field, value));
    }

    public void writeString(int field, String value) {
        write(() -> output.writeString(field, value));
    }

    public void writeBool(int field, boolean value) {
        write(() -> output.writeBool(field, value));
    }

    public void writeBytes(int field, ByteString value) {
        write(() -> output.writeBytes(field, value));
    }

    public void writeUInt32(int field, int value) {
        write(() -> output.writeUInt32(field, value));
    }

    /**
     * Writes the bytes with no tag or length, so the caller must ensure they are already valid
     * wire format.
     */
    void writeRaw(byte[] bytes) {
        write(() -> output.writeRawBytes(bytes));
    }
}
