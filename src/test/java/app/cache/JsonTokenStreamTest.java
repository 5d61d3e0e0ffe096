/*
 * Tests JsonTokenStream, a pull reader over Android's JsonReader in which each advance moves to
 * the next token and returns its kind. A name token exposes its name. A scalar token is read at
 * once into a JsonValueReader whose typed getters refuse the wrong JSON type. skipValue steps over
 * a whole array or object, and reader failures surface as IOException.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class JsonTokenStreamTest {
    static JsonTokenStream stream(String json) {
        return new JsonTokenStream(new JsonReader(new StringReader(json)));
    }

    @Test
    public void advanceReadsEachTokenAndScalarsAtOnce() throws Exception {
        JsonTokenStream s = stream("{\"n\":42,\"skip\":[1,{\"a\":[]},2],\"s\":\"hi\",\"b\":true,\"z\":null,\"big\":3000000000}");
        assertEquals(JsonTokenKind.START_OBJECT, s.advance());
        assertEquals(JsonTokenKind.NAME, s.advance());
        assertEquals("n", s.getName());
        // A name token carries no value.
        assertNull(s.getValue());
        assertEquals(JsonTokenKind.NUMBER, s.advance());
        // The name is cleared on the following value token.
        assertNull(s.getName());
        assertEquals(42, s.getValue().getInt());
        assertEquals(42.0, s.getValue().getDouble(), 0);
        // A number can be read as int, as double or as its text.
        assertEquals("42", s.getValue().getString());
        s.advance();
        assertEquals(JsonTokenKind.START_ARRAY, s.advance());
        // skipValue consumes the nested object and arrays inside, stopping on the array's own end.
        s.skipValue();
        assertEquals(JsonTokenKind.END_ARRAY, s.getKind());
        s.advance();
        assertEquals(JsonTokenKind.STRING, s.advance());
        assertEquals("hi", s.getValue().getString());
        s.advance();
        assertEquals(JsonTokenKind.BOOLEAN, s.advance());
        assertTrue(s.getValue().getBoolean());
        s.advance();
        assertEquals(JsonTokenKind.NULL, s.advance());
        assertTrue(s.getValue().isNull());
        s.advance();
        // The first advance reads the name "big", the second its number.
        s.advance();
        assertEquals(3000000000L, s.getValue().getLong());
        // 3000000000 exceeds the int range, so getInt fails while getLong works.
        assertThrows(NumberFormatException.class, () -> s.getValue().getInt());
        assertEquals(JsonTokenKind.END_OBJECT, s.advance());
        assertEquals(JsonTokenKind.END_DOCUMENT, s.advance());
    }

    @Test
    public void typedGettersRefuseOtherTypes() throws Exception {
        JsonTokenStream s = stream("[null,\"t\",false]");
        s.advance();
        s.advance();
        JsonValueReader nul = s.getValue();
        IOException e = assertThrows(IOException.class, nul::getString);
        // The message joins a fixed text with the token kind.
        assertEquals("type mis matchingNULL", e.getMessage());
        assertThrows(IOException.class, nul::getInt);
        assertThrows(IOException.class, nul::getLong);
        assertThrows(IOException.class, nul::getDouble);
        assertThrows(IOException.class, nul::getBoolean);
        s.advance();
        assertFalse(s.getValue().isNull());
        // A string value is not null and refuses the boolean getter.
        assertThrows(IOException.class, s.getValue()::getBoolean);
        s.advance();
        assertThrows(IOException.class, s.getValue()::getString);
        // a scalar needs no skip
        s.skipValue();
        // After skipping the scalar, the next token is the closing bracket.
        assertEquals(JsonTokenKind.END_ARRAY, s.advance());
    }

    @Test
    public void malformedInputSurfacesTheReadersIOException() {
        JsonTokenStream s = stream("[1,");
        s.advance();
        s.advance();
        // The third advance hits the end of input after the comma, and the reader's IOException
        // passes through.
        assertThrows(IOException.class, s::advance);
    }
}
