package app.cache;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Test helper: writes and parses messages through the runtime. */
final class Wire {
    /** Writes the message and checks that it wrote exactly the size it reports. */
    static byte[] write(GeneratedMessageBase message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = new CodedOutputStream(bytes);
        message.writeTo(out);
        // Flush first: the coded stream buffers, so bytes.size() falls short until the stream is
        // flushed.
        out.flush();
        assertEquals(message.getSerializedSize(), bytes.size());
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    static <M> M parse(GeneratedMessageBase defaultInstance, byte[] bytes) throws IOException {
        // A partial parse does not throw on missing required fields. No extension registry is
        // passed.
        return (M) defaultInstance.getParserForType().parsePartialFrom(new CodedInputStream(bytes), null);
    }

    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Only the low 8 bits are kept, so 0xFF and -1 give the same byte.
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }
}
