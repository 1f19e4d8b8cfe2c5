/*
 * Declares one loader interface with a method per kind of source: URL, string, bitmap, drawable,
 * file, URI, resource id, bytes or any object. Each method returns T so calls can be chained, and
 * @CheckResult marks that the returned value is meant to be used.
 */
package staq;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.net.URL;

public interface ImageRequestSource<T> {
  @Deprecated
  @CheckResult T loadUrl(@Nullable URL url);

  @CheckResult @NonNull T loadString(@Nullable String string);

  @CheckResult @NonNull T loadBitmap(@Nullable Bitmap bitmap);

  @CheckResult @NonNull T loadDrawable(@Nullable Drawable drawable);

  @CheckResult @NonNull T loadFile(@Nullable File file);

  @CheckResult @NonNull T loadUri(@Nullable Uri uri);

  @CheckResult @NonNull T loadResourceId(@Nullable @ResourceId @ResourceReference Integer resourceId);

  @CheckResult @NonNull T loadBytes(@Nullable byte[] bytes);

  @CheckResult @NonNull T loadModel(@Nullable Object model);
}
