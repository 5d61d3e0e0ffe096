package app.cache;

/**
 * A stream of JSON tokens.
 */
public interface TokenStream {
    /**
     * Moves to the next token and returns its kind.
     */
    JsonTokenKind advance();

    String getName();

    JsonTokenKind getKind();

    JsonValueReader getValue();

    /**
     * Skips the current value, including any nested content.
     */
    void skipValue();
}
