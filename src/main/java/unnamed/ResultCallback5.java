/*
 * Callback that receives an outcome as a CallbackResult value together with an untyped result
 * object.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(CallbackResult enumCallback, Object result);
}
