package app.cache;

/**
 * The result of an operation, handed to a ResultListener.
 */
public class OperationResult {
}
