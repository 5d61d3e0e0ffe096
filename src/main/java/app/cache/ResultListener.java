/*
 * Callback interface that hands an OperationResult to onResult.
 */
package app.cache;

public interface ResultListener {
    void onResult(OperationResult result);
}
