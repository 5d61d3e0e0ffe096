package app.cache;

/**
 * Marks messages and their builders.
 */
public interface MessageLiteOrBuilder {
}
