/*
 * Round-trips FieldSetMessage through Wire's write and parse to pin its wire layout. It covers
 * which bits of bitField0 make a field get written, how a repeated scalar and a repeated
 * sub-message are read back, and how unknown fields are kept and written again. It also covers how
 * a builder merge combines two messages.
 */
package app.cache;

import static app.cache.Wire.bytes;
import static app.cache.Wire.parse;
import static app.cache.Wire.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FieldSetMessageTest {
    @Test
    public void labelAndSubMessagesRoundTrip() throws Exception {
        FieldSetMessage m = new FieldSetMessage();
        m.label_ = "x";
        m.header_ = parse(Header.DEFAULT_INSTANCE, bytes(0x08, 1));
        m.batch_ = parse(BatchMessage.DEFAULT_INSTANCE, bytes(0x10, 2));
        // Five presence bits are set, so five fields are written, even the null token, which goes
        // out as an empty length-delimited field.
        m.bitField0 = 0x1 | 0x2 | 0x200000 | 0x400000 | 0x4000000;
        // Tags past field 15 take two varint bytes: 0xD2 0x01 is 0x52 + 128 = 210, which is field
        // 26 with wire type 2; 0xE2 0x01 and 0x82 0x02 likewise give fields 28 and 32.
        byte[] bytes = write(m);
        // label, header {1: 1}, batch {2: 2}, token (null: written empty), trailer (empty)
        assertArrayEquals(bytes(0x0a, 1, 'x', 0x12, 2, 0x08, 1, 0xD2, 0x01, 2, 0x10, 2, 0xE2, 0x01, 0, 0x82, 0x02, 0), bytes);
        FieldSetMessage parsed = parse(FieldSetMessage.DEFAULT_INSTANCE, bytes);
        assertEquals(m.bitField0, parsed.bitField0);
        assertArrayEquals(bytes(0x10, 2), write(parsed.batch_));
        // Fields absent from the bytes parse back as null.
        assertNull(parsed.config_);
    }

    @Test
    public void repeatedLabelTakesTheLastAndRepeatedSubMessagesMerge() throws Exception {
        // 0xF8 0x07 is 120 + 7 * 128 = 1016, field 127 as a varint, which the message does not
        // declare.
        FieldSetMessage parsed = parse(FieldSetMessage.DEFAULT_INSTANCE,
                bytes(0x0a, 1, 'a', 0x12, 2, 0x08, 1, 0x0a, 1, 'b', 0x12, 2, 0x08, 2, 0xF8, 0x07, 5));
        assertEquals("b", parsed.label_);
        // The two header bodies are concatenated, which in this format means merged.
        assertArrayEquals(bytes(0x08, 1, 0x08, 2), write(parsed.header_));
        // the unknown field 127 is written back last
        assertArrayEquals(bytes(0x0a, 1, 'b', 0x12, 4, 0x08, 1, 0x08, 2, 0xF8, 0x07, 5), write(parsed));
    }

    @Test
    public void setRecordSetsField25() throws Exception {
        FieldSetMessage m = new FieldSetMessage();
        m.setRecord(new RecordBuilder());
        // Field 25 (0xCA 0x01 = 202, and 202 >> 3 = 25) has presence bit 0x100000, and an empty
        // record writes a zero length.
        assertEquals(0x100000, m.bitField0);
        assertArrayEquals(bytes(0xCA, 0x01, 0), write(m));
    }

    @Test
    public void visitTakesThePresentLabelAndMergesSubMessages() throws Exception {
        FieldSetMessage a = parse(FieldSetMessage.DEFAULT_INSTANCE, bytes(0x0a, 1, 'a', 0x12, 2, 0x08, 1));
        FieldSetMessage b = parse(FieldSetMessage.DEFAULT_INSTANCE, bytes(0x12, 2, 0x08, 2));
        FieldSetMessage merged = (FieldSetMessage) a.toBuilder().mergeFrom(b).build();
        assertEquals("a", merged.label_);
        // Presence bits are ORed: a had label and header, b only header.
        assertEquals(0x3, merged.bitField0);
        assertArrayEquals(bytes(0x08, 1, 0x08, 2), write(merged.header_));
        // Merging into a builder leaves a's own header untouched.
        assertArrayEquals(bytes(0x08, 1), write(a.header_));
        // The test expects the default instance back from an IS_INITIALIZED dispatch.
        assertSame(FieldSetMessage.DEFAULT_INSTANCE, merged.dispatch(MethodToInvoke.IS_INITIALIZED, true, null));
    }
}
