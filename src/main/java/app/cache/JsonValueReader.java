package app.cache;

import java.io.IOException;

/**
 * A scalar read from a token stream.
 */
public interface JsonValueReader {
    boolean getBoolean() throws IOException;

    double getDouble() throws IOException;

    int getInt() throws IOException;

    long getLong() throws IOException;

    String getString() throws IOException;

    /**
     * isNull declares no IOException; check it before calling a getter on the token.
     */
    boolean isNull();
}
