/*
 * Runs one-time setup of the SDK's singletons and helpers for a non-null context, guarded by an
 * initialized flag. shutdown resets SdkUtils and refreshes the TimeKeeper timestamp.
 */
package staq;

import android.content.Context;

public class SdkInitializer {
    public boolean initialized;
    public String getVersion() {
        return "1.4.13-Mmadbridge";
    }
    public void initialize(final Context context) {
        checkContext(context);
        if (!isInitialized()) {
            // The flag is set before the setup calls, so any later initialize does nothing, even
            // if an earlier setup call threw.
            setInitialized(true);
            AppContextHolder.getInstance().init(context);
            AppStateMonitor.getInstance().init(context);
            EnvironmentSetup.init(context);
            DeviceSetup.init(context);
            SettingsSetup.init(context);
            AppLifecycleMonitor.getInstance().init(context);
            TimeKeeper.getInstance().initialize(context);
            // Setup runs in this fixed order, with the application context holder first.
            SessionMonitor.getInstance().init(context);
        }
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final void checkContext(Context context) {
        SdkUtils.checkNotNull(context, "Application Context cannot be null");
    }

    public boolean isInitialized() {
        return initialized;
    }


    public void shutdown() {
        SdkUtils.reset();
        TimeKeeper.getInstance().updateTimestamp();
    }
}
