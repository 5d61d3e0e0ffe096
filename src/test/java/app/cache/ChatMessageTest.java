/*
 * Checks ChatMessage, a protobuf-style message, through the Wire helpers write and parse and
 * through its dispatch method. Each optional field has a bit in presenceBits and is written only
 * when that bit is set. Parsing sets bits as fields arrive, keeps unrecognised enum values and
 * tags as unknown fields, merges repeated sub-message fields and appends repeated strings. The
 * remaining tests cover the partial message carried by parse failures, VISIT merging,
 * IS_INITIALIZED, frozen tag lists, and what dispatch returns for parser, default instance and
 * builder requests.
 */
package app.cache;

import static app.cache.Wire.bytes;
import static app.cache.Wire.parse;
import static app.cache.Wire.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChatMessageTest {
    /**
     * Builds a message with every field assigned, and presenceBits 0x1FFFFF sets the low 21 bits
     * so the fields count as present.
     */
    private static ChatMessage full() throws Exception {
        ChatMessage m = new ChatMessage();
        m.key = parse(MessageKey.DEFAULT_INSTANCE, bytes(0x0a, 1, 'k'));
        m.message = new FieldSetMessage();
        m.message.label_ = "label";
        m.message.bitField0 = 1;
        m.timestamp = 1700000000123L;
        m.status = 4;
        m.body = "body";
        m.isForwarded = m.broadcast = m.isPinned = true;
        m.caption = "caption";
        m.category = ByteString.copyFromUtf8("cat");
        m.stubType = 72;
        ChatMessage.addTag(m, "t1");
        ChatMessage.addTag(m, "t2");
        m.sequenceNumber = 300;
        m.mentions = GeneratedMessageBase.mutableCopy(m.tags);
        m.reactionsInfo = parse(ReactionsInfo.DEFAULT_INSTANCE, bytes(0x08, 1));
        m.contextInfo = ContextInfo.DEFAULT_INSTANCE;
        // A negative deadline also has to survive the round trip.
        m.deadline = -5;
        m.retryCount = 3;
        m.presenceBits = 0x1FFFFF;
        return m;
    }

    @Test
    public void writtenMessageParsesBackWithTheSameFields() throws Exception {
        ChatMessage m = full();
        byte[] bytes = write(m);
        ChatMessage parsed = parse(ChatMessage.defaultInstance, bytes);
        assertEquals(m.presenceBits, parsed.presenceBits);
        assertEquals(Arrays.asList(m.timestamp, m.status, m.body, m.caption, m.category, m.stubType, m.sequenceNumber, m.deadline, m.retryCount, m.isPinned),
                Arrays.asList(parsed.timestamp, parsed.status, parsed.body, parsed.caption, parsed.category, parsed.stubType, parsed.sequenceNumber, parsed.deadline, parsed.retryCount, parsed.isPinned));
        assertEquals(List.of("t1", "t2"), parsed.tags);
        assertEquals(List.of("t1", "t2"), parsed.mentions);
        assertEquals("label", parsed.message.label_);
        // The key serializes to 3 bytes, the length of the bytes it was parsed from.
        assertEquals(3, parsed.key.getSerializedSize());
        // Writing the parsed copy gives the identical bytes, so field order and encoding stay
        // stable across a round trip.
        assertArrayEquals(bytes, write(parsed));
    }

    @Test
    public void onlyFieldsWithTheirPresenceBitAreWritten() throws Exception {
        // A fresh message has no presence bits and writes nothing.
        assertEquals(0, write(new ChatMessage()).length);
        ChatMessage m = new ChatMessage();
        m.body = "unset";
        m.timestamp = 5;
        // Only bit 0x4, the timestamp's, is set, so the assigned body is left out and only
        // timestamp 5 is written.
        m.presenceBits = 0x4;
        assertArrayEquals(bytes(24, 5), write(m));
    }

    @Test
    public void unknownEnumNumbersAndTagsAreKeptAsUnknownFields() throws Exception {
        // status 9, stub type 80, field 99 = 1, then status 2
        byte[] in = bytes(0x20, 9, 0xC0, 0x01, 80, 0x98, 0x06, 1, 0x20, 2);
        ChatMessage parsed = parse(ChatMessage.defaultInstance, in);
        // Only status's bit 0x8 is set: the stub type value was not accepted, so stubType stays 0.
        assertEquals(0x8, parsed.presenceBits);
        assertEquals(2, parsed.status);
        assertEquals(0, parsed.stubType);
        // On writing, the known status comes first, followed by the kept unknown bytes in arrival
        // order, including the earlier status 9.
        assertArrayEquals(bytes(0x20, 2, 0x20, 9, 0xC0, 0x01, 80, 0x98, 0x06, 1), write(parsed));
    }

    @Test
    public void repeatedSubMessagesMergeAndRepeatedStringsAppend() throws Exception {
        byte[] in = bytes(0x0a, 3, 0x0a, 1, 'a', 0xD2, 0x01, 1, 'x', 0x0a, 3, 0x0a, 1, 'b', 0xD2, 0x01, 1, 'y', 0xE2, 0x01, 1, 'z');
        ChatMessage parsed = parse(ChatMessage.defaultInstance, in);
        // Two occurrences of the key merge into one key that holds both entries.
        assertArrayEquals(bytes(0x0a, 1, 'a', 0x0a, 1, 'b'), write(parsed.key));
        assertEquals(List.of("x", "y"), parsed.tags);
        assertEquals(List.of("z"), parsed.mentions);
    }

    @Test
    public void truncatedInputFailsWithThePartlyParsedMessage() throws Exception {
        // The input ends after the timestamp has been read, so timestamp 7 is already set when
        // parsing fails.
        byte[] in = bytes(24, 7, 42, 5, 'a');
        ChatMessage m = new ChatMessage();
        // Calling dispatch directly wraps the InvalidProtocolBufferException in a
        // RuntimeException, whereas parse throws it unwrapped. Either way, the partly filled
        // message travels with it.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> m.dispatch(MethodToInvoke.MERGE_FROM_STREAM, new CodedInputStream(in), null));
        assertSame(m, ((InvalidProtocolBufferException) e.getCause()).unfinishedMessage);
        assertEquals(0x4, m.presenceBits);
        assertEquals(7, m.timestamp);
        InvalidProtocolBufferException p = assertThrows(InvalidProtocolBufferException.class, () -> parse(ChatMessage.defaultInstance, in));
        assertEquals(7, ((ChatMessage) p.unfinishedMessage).timestamp);
        // A fault inside a sub-message is reported with the outer message attached.
        p = assertThrows(InvalidProtocolBufferException.class, () -> parse(ChatMessage.defaultInstance, bytes(24, 7, 0x0a, 2, 0x0a, 5)));
        assertEquals(7, ((ChatMessage) p.unfinishedMessage).timestamp);
    }

    @Test
    public void visitMergesFieldsAndPresenceBits() throws Exception {
        ChatMessage a = new ChatMessage();
        a.body = "a";
        a.timestamp = 1;
        // a has bits 0x14 and b has 0x8, and VISIT ORs them: 0x14 | 0x8 = 0x1C.
        a.presenceBits = 0x14;
        ChatMessage.addTag(a, "t1");
        a.key = parse(MessageKey.DEFAULT_INSTANCE, bytes(0x0a, 1, 'a'));
        ChatMessage b = full();
        b.presenceBits = 0x8;
        a.dispatch(MethodToInvoke.VISIT, DefaultVisitor.INSTANCE, b);
        assertEquals(0x1C, a.presenceBits);
        // Fields present in a keep a's values, while status, present only in b, is taken from b
        // (4).
        assertEquals(Arrays.asList("a", 1L, 4), Arrays.asList(a.body, a.timestamp, a.status));
        // Tags append: a's t1, then b's t1 and t2.
        assertEquals(List.of("t1", "t1", "t2"), a.tags);
        // Keys merge with a's entry first, and the next line shows b's key is left at its 3 bytes.
        assertArrayEquals(bytes(0x0a, 1, 'a', 0x0a, 1, 'k'), write(a.key));
        assertEquals(3, b.key.getSerializedSize());
    }

    @Test
    public void isInitializedNeedsTheKeyAndCachesOnlyWhenAsked() {
        ChatMessage m = new ChatMessage();
        // With false as the argument, the result is null without the key bit 0x1 and non-null with
        // it.
        assertNull(m.dispatch(MethodToInvoke.IS_INITIALIZED, false, null));
        m.presenceBits = 0x1;
        assertNotNull(m.dispatch(MethodToInvoke.IS_INITIALIZED, false, null));
        m.presenceBits = 0;
        // With true as the argument, the result is null whether or not the key bit is set.
        assertNull(m.dispatch(MethodToInvoke.IS_INITIALIZED, true, null));
        m.presenceBits = 0x1;
        assertNull(m.dispatch(MethodToInvoke.IS_INITIALIZED, true, null));
    }

    @Test
    public void frozenListsAreCopiedBeforeAddTag() throws Exception {
        ChatMessage parsed = parse(ChatMessage.defaultInstance, bytes(0xD2, 0x01, 1, 'x'));
        // Lists that come from parsing are frozen, so add throws.
        ProtoList<String> frozen = parsed.tags;
        assertThrows(UnsupportedOperationException.class, () -> frozen.add("y"));
        // addTag puts a mutable copy in place first, so the frozen list still holds only "x".
        ChatMessage.addTag(parsed, "y");
        assertEquals(List.of("x", "y"), parsed.tags);
        assertEquals(List.of("x"), frozen);
        // A null tag throws and leaves the list unchanged.
        assertThrows(NullPointerException.class, () -> ChatMessage.addTag(parsed, null));
        assertEquals(List.of("x", "y"), parsed.tags);
        // The default instance's tags stay empty, so no shared list was modified.
        assertEquals(0, ChatMessage.defaultInstance.tags.size());
    }

    @Test
    public void dispatchServesInstancesBuildersAndOneParser() {
        ChatMessage d = ChatMessage.defaultInstance;
        // Two GET_PARSER requests return the same parser object, and NEW_MUTABLE_INSTANCE returns
        // a message other than the default instance.
        assertSame(d.dispatch(MethodToInvoke.GET_PARSER, null, null), d.dispatch(MethodToInvoke.GET_PARSER, null, null));
        assertSame(d, d.dispatch(MethodToInvoke.GET_DEFAULT_INSTANCE, null, null));
        assertTrue(d.dispatch(MethodToInvoke.NEW_BUILDER, null, null) instanceof ChatMessageBuilder);
        assertTrue(d.dispatch(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null) != d);
    }
}
