package app.cache;

/**
 * Checked exception that carries a boxed failure reason, which may be null.
 */
public class E2eFailureException extends Exception {
    public final Integer e2eFailureReason;

    public E2eFailureException(Integer e2eFailureReason) {
        this.e2eFailureReason = e2eFailureReason;
    }
}
