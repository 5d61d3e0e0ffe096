/*
 * The kinds of token a JSON token stream can report.
 */
package app.cache;

public enum JsonTokenKind {
    NAME,
    NUMBER,
    NULL,
    START_ARRAY,
    END_ARRAY,
    START_OBJECT,
    END_OBJECT,
    END_DOCUMENT,
    BOOLEAN,
    STRING
}
