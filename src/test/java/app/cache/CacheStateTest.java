/*
 * Round-trip tests for CacheState and its PageInfo, CacheEntry and PageRef fields. The Wire
 * helpers build raw bytes, write a message, and parse one starting from a message's default
 * instance.
 */
package app.cache;

import static app.cache.Wire.bytes;
import static app.cache.Wire.parse;
import static app.cache.Wire.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class CacheStateTest {
    @Test
    public void stateWithInfoEntryAndPagesRoundTrips() throws Exception {
        // Each message sets a presence bit for every field it holds. The byte array below is the
        // exact encoding the test expects, and it is compared again after a parse, so a write
        // after a read must give the same bytes.
        PageInfoBuilder info = new PageInfoBuilder();
        info.setSize(300);
        info.setData(ByteString.copyFromUtf8("d"));
        CacheState state = new CacheState();
        state.count = 2;
        state.info = (PageInfo) info.build();
        state.entry = new CacheEntry();
        state.entry.value = ByteString.copyFromUtf8("v");
        state.entry.bitFlags = 0x2;
        // items is replaced by a mutable copy before the adds, because the list is taken from the
        // message's own field.
        state.items = GeneratedMessageBase.mutableCopy(state.items);
        state.items.add(parse(PageRef.DEFAULT_INSTANCE, bytes(8, 1)));
        state.items.add(parse(PageRef.DEFAULT_INSTANCE, bytes(8, 2, 18, 1, 'r')));
        state.bitFlags = 0x7;
        byte[] bytes = write(state);
        assertArrayEquals(bytes(8, 2, 18, 6, 8, 0xAC, 0x02, 18, 1, 'd', 26, 3, 18, 1, 'v', 34, 2, 8, 1, 34, 5, 8, 2, 18, 1, 'r'), bytes);
        CacheState parsed = parse(CacheState.DEFAULT_INSTANCE, bytes);
        assertEquals(300, parsed.info.size);
        assertEquals(ByteString.copyFromUtf8("v"), parsed.entry.value);
        assertEquals(2, ((PageRef) parsed.items.get(1)).index);
        assertArrayEquals(bytes, write(parsed));
        // parsed lists are frozen
        assertThrows(UnsupportedOperationException.class, () -> parsed.items.add(null));
    }

    @Test
    public void repeatedInfoMergesIntoTheEarlierOne() throws Exception {
        // The two info occurrences are expected to merge into one info that keeps both the size
        // and the data, with both presence bits set, 0x3.
        CacheState parsed = parse(CacheState.DEFAULT_INSTANCE, bytes(18, 2, 8, 3, 18, 3, 18, 1, 'd'));
        assertEquals(0x3, parsed.info.bitFlags);
        assertEquals(3, parsed.info.size);
        assertEquals(ByteString.copyFromUtf8("d"), parsed.info.data);
    }

    @Test
    public void pageInfoBuilderSettersKeepBuiltMessagesAndRefuseNullData() throws Exception {
        PageInfoBuilder builder = new PageInfoBuilder();
        // A null data value is refused with an exception. build captures the current values, so
        // the later setSize leaves first at size 1 with only bit 0x1 set.
        assertThrows(NullPointerException.class, () -> builder.setData(null));
        builder.setSize(1);
        PageInfo first = (PageInfo) builder.build();
        builder.setSize(2);
        assertEquals(0x1, first.bitFlags);
        assertEquals(1, first.size);
        assertEquals(2, ((PageInfo) builder.build()).size);
        // A freshly built message with no fields set writes no bytes, so the three lengths sum to
        // 0.
        assertEquals(0, write(new CacheEntryBuilder().build()).length + write(new PageRefBuilder().build()).length
                + write(new CacheStateBuilder().build()).length);
    }
}
