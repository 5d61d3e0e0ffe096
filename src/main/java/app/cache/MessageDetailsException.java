/*
 * Checked exception that carries only a message string.
 */
package app.cache;

public class MessageDetailsException extends Exception {
    public MessageDetailsException(String str) {
        super(str);
    }
}
