/*
 * Activity consumer and component callback for API 26 and up whose handlers do nothing;
 * onLowMemory only forwards to onTrimMemory.
 */
package staq;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class LowMemoryCallback implements ActivityConsumer, ComponentCallbacks2 {
    @Override
    public void accept(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN.
        this.onTrimMemory(20);
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
