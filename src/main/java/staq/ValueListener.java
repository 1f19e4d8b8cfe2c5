package staq;

/**
 * Callback that receives a single float, passed as the new value.
 */
public interface ValueListener {

    void onValueChanged(float newValue);
}
