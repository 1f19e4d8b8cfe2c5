/*
 * Gathers WebView and TracingController calls that need API 28 into static methods, each
 * forwarding its arguments to one platform call. Callers get the controller once from
 * getTracingController and pass it back to isTracing, startTracing and stopTracing. Only
 * startTracing transforms its input, turning a TracingOptions object into a TracingConfig.
 */
package staq;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.OutputStream;
import java.util.concurrent.Executor;

@RequiresApi(28)
public class WebViewTracingHelper {

    @DoNotInline
    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    @DoNotInline
    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        return webView.getWebViewLooper();
    }

    @DoNotInline
    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    @DoNotInline
    public static boolean isTracing(@NonNull TracingController controller) {
        return controller.isTracing();
    }

    @DoNotInline
    public static boolean stopTracing(@NonNull TracingController controller,
                                      @Nullable OutputStream outputStream,
                                      @NonNull Executor executor) {
        // Returns the platform's result, which is false if tracing was not running. The trace data
        // is written to outputStream on the given executor.
        return controller.stop(outputStream, executor);
    }

    @DoNotInline
    public static void setDataDirectorySuffix(@NonNull String suffix) {
        // The platform accepts this only before the first WebView in the process is created, so it
        // must run early.
        WebView.setDataDirectorySuffix(suffix);
    }

    @DoNotInline
    public static void startTracing(@NonNull TracingController controller,
                                    @NonNull TracingOptions tracingOptions) {
        // Predefined and custom categories go into one builder together, and the tracing mode
        // comes from the same options object.
        controller.start(new TracingConfig.Builder()
                .addCategories(tracingOptions.getPredefinedCategories())
                .addCategories(tracingOptions.getCustomIncludedCategories())
                .setTracingMode(tracingOptions.getTracingMode())
                .build());
    }

}
