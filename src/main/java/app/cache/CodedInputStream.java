package app.cache;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Reads the protobuf wire format; protobuf-javalite's reader does the decoding.
 */
public final class CodedInputStream {
    final com.google.protobuf.CodedInputStream input;

    public CodedInputStream(byte[] bytes) {
        input = com.google.protobuf.CodedInputStream.newInstance(bytes);
    }

    /** The next tag, or 0 at the end of the input (or of the enclosing message). */
    public int readTag() throws IOException {
        return input.readTag();
    }

    public long readInt64() throws IOException {
        return input.readInt64();
    }

    public int readInt32() throws IOException {
        return input.readInt32();
    }

    public int readEnum() throws IOException {
        return input.readEnum();
    }

    public String readString() throws IOException {
        return input.readString();
    }

    public boolean readBool() throws IOException {
        return input.readBool();
    }

    public ByteString readBytes() throws IOException {
        return input.readBytes();
    }

    /** Reads a length-delimited sub-message with the given parser. */
    public <M> M readMessage(MessageParser<M> parser, ExtensionRegistry registry) throws IOException {
        // The sub-message is length-prefixed. The limit stops the parser at its end, so readTag
        // returns 0 there.
        int oldLimit = input.pushLimit(input.readRawVarint32());
        M message = parser.parsePartialFrom(this, registry);
        // Throws if the sub-message ended on an end-group tag instead of at its limit.
        input.checkLastTagWas(0);
        // Restores the outer limit so that reading goes on in the enclosing message.
        input.popLimit(oldLimit);
        return message;
    }
}
