package staq;

import android.webkit.WebView;

import com.iab.omid.library.adcolony.publisher.AdSessionStatePublisher;

public class WebAdSession extends AdSessionStatePublisher {

    // Turns JavaScript on for the view before handing it to the publisher.
    @LintSuppression("SetJavaScriptEnabled")
    public WebAdSession(WebView innerView) {
        super();
        // A null view skips the settings change but is still passed to c below.
        if (innerView != null && !innerView.getSettings().getJavaScriptEnabled()) {
            innerView.getSettings().setJavaScriptEnabled(true);
        }
        super.c(innerView);
    }
}
