/*
 * Receives a single success-or-failure result from an asynchronous operation.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean success);
}
