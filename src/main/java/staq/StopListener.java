/*
 * Callback interface with a stop signal and a string-message handler.
 */
package staq;

public interface StopListener {
    void stop();

    void onMessage(String message);
}
