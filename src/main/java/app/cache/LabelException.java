/*
 * Unchecked exception carrying only a message, so throwing it needs no throws clause.
 */
package app.cache;

public class LabelException extends RuntimeException {
    public LabelException(String message) {
        super(message);
    }
}
