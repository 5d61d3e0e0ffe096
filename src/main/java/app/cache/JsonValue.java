/*
 * Reads one scalar from a JsonReader at construction. Booleans are kept as a Boolean, numbers and
 * strings as their text, and a null is consumed and leaves both fields empty. The typed getters
 * convert from that stored form. When the needed form is absent they throw IOException naming the
 * token type. Numbers can therefore be read as strings, and numeric strings as numbers.
 */
package app.cache;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class JsonValue implements JsonValueReader {
    public Boolean booleanValue;
    public String stringValue;
    public final JsonToken type;

    public JsonValue(JsonReader jsonReader) throws IOException {
        // The reader must sit on a scalar; a container or name token throws.
        JsonToken peek = jsonReader.peek();
        this.type = peek;
        if (peek == JsonToken.BOOLEAN) {
            this.booleanValue = Boolean.valueOf(jsonReader.nextBoolean());
        } else if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
        } else if (peek == JsonToken.NUMBER || peek == JsonToken.STRING) {
            this.stringValue = jsonReader.nextString();
        } else {
            throw new IllegalStateException("can't read value");
        }
    }

    @Override
    public boolean getBoolean() throws IOException {
        Boolean bool = this.booleanValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw new IOException(LogUtils.newBuilder("type mis matching").append(this.type).toString());
    }

    @Override
    public double getDouble() throws IOException {
        String str = this.stringValue;
        if (str != null) {
            return Double.valueOf(str).doubleValue();
        }
        throw new IOException(LogUtils.newBuilder("type mis matching").append(this.type).toString());
    }

    @Override
    public int getInt() throws IOException {
        String str = this.stringValue;
        if (str != null) {
            // Example: the number 3.5 is stored as "3.5", so Integer parsing throws
            // NumberFormatException here, while getDouble returns 3.5.
            return Integer.valueOf(str).intValue();
        }
        throw new IOException(LogUtils.newBuilder("type mis matching").append(this.type).toString());
    }

    @Override
    public boolean isNull() {
        // Null values answer here; every typed getter throws for them, because neither field is
        // set.
        return this.type == JsonToken.NULL;
    }

    @Override
    public long getLong() throws IOException {
        String str = this.stringValue;
        if (str != null) {
            return Long.valueOf(str).longValue();
        }
        throw new IOException(LogUtils.newBuilder("type mis matching").append(this.type).toString());
    }

    @Override
    public String getString() throws IOException {
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        throw new IOException(LogUtils.newBuilder("type mis matching").append(this.type).toString());
    }
}
