/*
 * Exposes two WebResourceRequest accessors as static helpers limited to API 21: the request URL
 * and whether the request targets the main frame.
 */
package staq;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

// WebResourceRequest accessors, available from API 21.
@RequiresApi(21)
public class WebRequestCompat
{
  @NonNull
  @ApiLevelMarker
  public static Uri getRequestUrl(@NonNull WebResourceRequest req)
  {
    return req.getUrl();
  }

  @ApiLevelMarker
  public static boolean isMainFrameRequest(@NonNull WebResourceRequest req)
  {
    return req.isForMainFrame();
  }
}
