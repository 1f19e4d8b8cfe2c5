/*
 * Returns a URL's cookies from a cookie store made through the service locator, throwing the
 * feature exception when the webkit feature is unsupported.
 */
package staq;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;

import java.util.List;

public class CookieManagerHelper {
    @NonNull
    public static List<String> getCookies(@NonNull CookieManager cookieManager, @NonNull String url) {
        if (WebkitFeatures.WEBKIT_FEATURE.isSupported()) {
            return getCookieStore(cookieManager).getCookies(url);
        }
        throw WebkitFeatures.notFoundException();
    }

    public static CookieStore getCookieStore(CookieManager cookieManager) {
        return ServiceLocator.getInstance().createCookieStore(cookieManager);
    }
}
