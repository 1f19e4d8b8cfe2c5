/*
 * Tracks the current locale through configuration-change callbacks, starting from the system
 * configuration. When the locale really differs, it stores the new locale, refreshes the language
 * if the app follows the system language, and notifies the registered listener with the old and
 * new locales.
 */
package staq;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleTracker implements ComponentCallbacks {

    /**
     * Volatile, so a locale written in the callback is seen by readers on other threads.
     */
    public static volatile Locale currentLocale = LocaleUtils.getLocale(Resources.getSystem().getConfiguration());

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Locale newLocale = LocaleUtils.getLocale(newConfig);
        Locale oldLocale = currentLocale;

        // Runs before the equality check, so the configuration is reapplied even when the locale
        // is unchanged.
        LocaleUtils.updateConfiguration(AppHolder.getApplication(), newConfig);

        if (newLocale.equals(oldLocale)) {
            // Not changed. Do nothing.
            return;
        }

        currentLocale = newLocale;

        if (LanguageStore.isSystemLanguage(AppHolder.getApplication())) {
            LanguageStore.refreshLanguage(AppHolder.getApplication());
        }

        LocaleChangeListener followUpSupportManager = AppHolder.getLocaleChangeListener();
        // The listener is optional, and nothing is notified when none is registered.
        if(followUpSupportManager != null){
            followUpSupportManager.onLocaleChanged(oldLocale, newLocale);
        }


    }

    @Override
    public void onLowMemory() {
    }

    public static Locale getCurrentLocale () {
        return currentLocale;
    }

    // -------------------------------
    // registering
    // -------------------------------

    /**
     * Register {@link LocaleTracker} in Application.
     *
     * This will listen locale changes.
     */
    public static void register(Application application) {
        application.registerComponentCallbacks(new LocaleTracker());
    }
}
