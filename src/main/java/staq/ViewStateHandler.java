/*
 * Declares reading a view's state into a JSONObject and applying such state back, reporting
 * completion through the nested StateCallback.
 */
package staq;

import android.view.View;

import org.json.JSONObject;

public interface ViewStateHandler {
    
    JSONObject extractState(View view);
    
    void applyState(View view, JSONObject state, StateCallback callback, boolean animate, boolean isSourceFragment);
    
    interface StateCallback {
        void onComplete(View view, ViewStateHandler viewStateHandler, JSONObject data, boolean isSourceFragment);
    }
}
