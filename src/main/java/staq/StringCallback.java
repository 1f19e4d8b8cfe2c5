/*
 * Single-method callback that receives one string result per call.
 */
package staq;

public interface StringCallback {
    void onResult(String data);
}
