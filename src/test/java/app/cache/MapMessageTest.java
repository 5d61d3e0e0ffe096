/*
 * Checks MapMessage's protobuf wire handling: writing and parsing the fields whose presence bits
 * are set, merging two messages through the builder, and the error raised when the stream ends
 * inside a field.
 */
package app.cache;

import static app.cache.Wire.bytes;
import static app.cache.Wire.parse;
import static app.cache.Wire.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class MapMessageTest {
    @Test
    public void presentFieldsRoundTrip() throws Exception {
        MapMessage m = new MapMessage();
        m.firstInt = -1;
        m.secondInt = 7;
        m.secondBytes = ByteString.copyFromUtf8("v");
        // Bits 0x1 and 0x8 mark firstInt and secondBytes as present.
        m.bitField0 = 0x1 | 0x8;
        byte[] bytes = write(m);
        // a negative int32 takes ten bytes; secondInt has no bit and is not written
        assertArrayEquals(bytes(8, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01, 34, 1, 'v'), bytes);
        MapMessage parsed = parse(MapMessage.DEFAULT_INSTANCE, bytes);
        // Parsing sets the same two bits: 0x1 | 0x8 = 0x9.
        assertEquals(0x9, parsed.bitField0);
        assertEquals(-1, parsed.firstInt);
        assertEquals(m.secondBytes, parsed.secondBytes);
    }

    @Test
    public void dispatchByNameMergesAndReportsParseErrors() throws Exception {
        MapMessage a = parse(MapMessage.DEFAULT_INSTANCE, bytes(8, 1, 16, 2));
        // In b, tag 16 is field 2 with value 3, tag 26 is field 3 holding "k", and tag 40 is field
        // 5 with value 9.
        MapMessage b = parse(MapMessage.DEFAULT_INSTANCE, bytes(16, 3, 26, 1, 'k', 40, 9));
        MapMessage merged = (MapMessage) new MapMessageBuilder(null).mergeFrom(a).mergeFrom(b).build();
        assertEquals(0x7, merged.bitField0);
        // b's field 2 value 3 replaces a's 2 in the merged output.
        assertArrayEquals(bytes(8, 1, 16, 3, 26, 1, 'k', 40, 9), write(merged));
        MapMessage m = new MapMessage();
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> m.dispatch(MethodToInvoke.MERGE_FROM_STREAM, new CodedInputStream(bytes(8, 4, 26, 3)), null));
        // The exception's cause carries the message itself, which still holds the value read
        // before the failure.
        assertSame(m, ((InvalidProtocolBufferException) e.getCause()).unfinishedMessage);
        assertEquals(4, m.firstInt);
    }
}
