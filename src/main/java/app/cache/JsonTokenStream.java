/*
 * Wraps an Android JsonReader as a pull stream of tokens. Each advance clears the previous name
 * and value, classifies the next reader token, then consumes it. It keeps either a field name or a
 * scalar value for getName and getValue to return. The getters reflect only the last token
 * consumed, so advance must be called first. skipValue builds on advance to jump past a whole
 * array or object.
 */
package app.cache;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class JsonTokenStream implements TokenStream {
    public JsonValue currentValue;
    public JsonTokenKind currentKind;
    public String currentName;
    public final JsonReader reader;

    public JsonTokenStream(JsonReader jsonReader) {
        this.reader = jsonReader;
    }

    @Override
    public JsonTokenKind advance() {
        try {
            // Cleared on every step so a getter never returns a name or value left over from an
            // earlier token.
            this.currentName = null;
            this.currentValue = null;
            // Peek does not consume, so the token is classified before the reader moves.
            JsonToken token = this.reader.peek();
            if (token == JsonToken.NAME) {
                this.currentKind = JsonTokenKind.NAME;
            } else if (token == JsonToken.NUMBER) {
                this.currentKind = JsonTokenKind.NUMBER;
            } else if (token == JsonToken.NULL) {
                this.currentKind = JsonTokenKind.NULL;
            } else if (token == JsonToken.BEGIN_ARRAY) {
                this.currentKind = JsonTokenKind.START_ARRAY;
            } else if (token == JsonToken.END_ARRAY) {
                this.currentKind = JsonTokenKind.END_ARRAY;
            } else if (token == JsonToken.BEGIN_OBJECT) {
                this.currentKind = JsonTokenKind.START_OBJECT;
            } else if (token == JsonToken.END_OBJECT) {
                this.currentKind = JsonTokenKind.END_OBJECT;
            } else if (token == JsonToken.END_DOCUMENT) {
                this.currentKind = JsonTokenKind.END_DOCUMENT;
            } else if (token == JsonToken.BOOLEAN) {
                this.currentKind = JsonTokenKind.BOOLEAN;
            } else if (token == JsonToken.STRING) {
                this.currentKind = JsonTokenKind.STRING;
            } else {
                throw new IllegalStateException("unknown JsonToken " + token);
            }
            // Peeking again yields the same token. This second branch consumes it: it stores a
            // name, wraps a scalar in a JsonValue that reads it, or steps into or out of a
            // container.
            JsonToken next = this.reader.peek();
            if (next == JsonToken.NAME) {
                this.currentName = this.reader.nextName();
            } else if (next == JsonToken.NUMBER || next == JsonToken.NULL || next == JsonToken.BOOLEAN || next == JsonToken.STRING) {
                this.currentValue = new JsonValue(this.reader);
            } else if (next == JsonToken.BEGIN_ARRAY) {
                this.reader.beginArray();
            } else if (next == JsonToken.END_ARRAY) {
                this.reader.endArray();
            } else if (next == JsonToken.BEGIN_OBJECT) {
                this.reader.beginObject();
            } else if (next == JsonToken.END_OBJECT) {
                this.reader.endObject();
            } else if (next != JsonToken.END_DOCUMENT) {
                throw new IllegalStateException("unknown JsonToken ");
            }
            return this.currentKind;
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked so advance need not declare it; the
            // return statement is never reached.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getName() {
        return this.currentName;
    }

    @Override
    public JsonTokenKind getKind() {
        return this.currentKind;
    }

    @Override
    public JsonValueReader getValue() {
        return this.currentValue;
    }

    /**
     * Meant for when the current token opens a container: it advances with a depth counter until
     * the matching close, leaving the stream on that close token. Other kinds were already
     * consumed, so nothing happens for them. Example: on [1,{}] the depth goes 1, 2 at the object,
     * 1 at its end and 0 at the array end.
     */
    @Override
    public void skipValue() {
        JsonTokenKind jsonTokenKind = this.currentKind;
        if (jsonTokenKind == JsonTokenKind.START_ARRAY || jsonTokenKind == JsonTokenKind.START_OBJECT) {
            int i = 1;
            do {
                JsonTokenKind advance = advance();
                if (advance == JsonTokenKind.START_ARRAY || advance == JsonTokenKind.START_OBJECT) {
                    i++;
                } else if (advance == JsonTokenKind.END_ARRAY || advance == JsonTokenKind.END_OBJECT) {
                    i--;
                }
            } while (i != 0);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
