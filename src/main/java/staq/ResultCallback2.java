/*
 * Declares a one-method generic callback that receives a result of type T.
 */
package staq;

public interface ResultCallback2<T> {
    void onResult(T result);
}
