package staq;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages and starts requests for Glide, following lifecycle and connectivity events.
 */
public class RequestManager
    implements ComponentCallbacks2, LifecycleListener,
        ImageRequestSource<RequestBuilder<Drawable>> {
  /**
   * These options are shared by every manager, so they are locked. apply copies them into each
   * builder.
   */
  public static final RequestOptions DECODE_TYPE_BITMAP = RequestOptions.decodeTypeOf(Bitmap.class).lock();
  public static final RequestOptions DECODE_TYPE_GIF = RequestOptions.decodeTypeOf(GifDrawable.class).lock();
  /**
   * Caches only the source data on disk, runs at low priority and bypasses the memory cache.
   */
  public static final RequestOptions DOWNLOAD
      = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true);

  public final Glide glide;
  public final Context context;

  public final Lifecycle lifecycle;

  @GuardedBy("this")
  public final RequestTracker requestTracker;
  @GuardedBy("this")
  public final TargetTracker targetTracker = new TargetTracker();
  @GuardedBy("this")
  public final RequestManagerTreeNode treeNode;

  public final Runnable addSelfToLifecycle = new Runnable() {
    @Override
    public void run() {
      lifecycle.addListener(RequestManager.this);
    }
  };

  public final ConnectivityMonitor connectivityMonitor;

  public final CopyOnWriteArrayList<ImageLoadListener<Object>> defaultListeners;

  @GuardedBy("this")
  public RequestOptions requestOptions;

  public boolean pauseOnTrim;

  public RequestManager(@NonNull Glide  glide, @NonNull Lifecycle lifecycle,
                        @NonNull RequestManagerTreeNode  treeNode,
                        @NonNull Context  context) {
    this(glide, lifecycle, treeNode, new RequestTracker(),
        glide.getConnectivityMonitorFactory(), context);
  }

  public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                 RequestTracker requestTracker, ConnectivityMonitorFactory factory,
                 Context context) {
    this.glide = glide;
    this.lifecycle = lifecycle;
    this.treeNode = treeNode;
    this.requestTracker = requestTracker;
    this.context = context;
    connectivityMonitor = factory.build(context.getApplicationContext(),
        new RequestManagerConnectivityListener(requestTracker));

    // Off the main thread the listener is added later through a posted callback. onDestroy removes
    // that pending callback, so a manager destroyed before the post runs is not re-added.
    if (!Util.isOnMainThread()) {
      Util.postOnUiThread(addSelfToLifecycle);
    } else {
      lifecycle.addListener(this);
    }
    // The connectivity monitor is registered at once on every thread, unlike the manager itself.
    lifecycle.addListener(connectivityMonitor);

    defaultListeners =
        new CopyOnWriteArrayList<>(glide.getGlideContext().getDefaultRequestListeners());
    setRequestOptions(glide.getGlideContext().getDefaultRequestOptions());

    glide.registerRequestManager(this);
  }

  /**
   * Replaces the default {@link RequestOptions} used for all loads started with this
   * {@link RequestManager}.
   *
   * @param toAdd A non-null {@link RequestOptions} object.
   * @return This RequestManager for convenience.
   */
  @NonNull
  public synchronized RequestManager applyDefaultRequestOptions(@NonNull RequestOptions  toAdd) {
    setRequestOptions(toAdd);
    return this;
  }

  /**
   * Returns the default {@link RequestOptions} that are used for all loads started with
   * this {@link RequestManager}.
   */
  public synchronized RequestOptions getRequestOptions() {
    return requestOptions;
  }

  public synchronized void setRequestOptions(@NonNull RequestOptions requestOptions) {
    // The stored options are a clone, so later changes to the caller's instance do not reach this
    // manager. autoClone makes further mutating calls produce copies.
    this.requestOptions = requestOptions.clone().autoClone();
  }

  /**
   * Adds the given {@link RequestOptions} to the currently registered
   * RequestOptions for this {@link RequestManager}.
   */
  @NonNull
  public synchronized RequestManager addDefaultRequestOptions(@NonNull RequestOptions toAdd) {
    applyRequestOptions(toAdd);
    return this;
  }

  public synchronized void track(@NonNull Target<?> target, @NonNull Request request) {
    targetTracker.track(target);
    requestTracker.runRequest(request);
  }

  /**
   * Attempts to remove and recycle the request and remove the target and then returns true if
   * either the request or target were removed.
   */
  public synchronized boolean untrackOrDelegate(@NonNull Target<?> target) {
    // Returns false only when a request exists but this manager's tracker does not hold it. A
    // target without a request counts as already cleared.
    Request request = target.getRequest();
    // If the Target doesn't have a request, it's already been cleared.
    if (request == null) {
      return true;
    }

    if (requestTracker.removeRequest(request)) {
      targetTracker.untrack(target);
      target.setRequest(null);
      return true;
    }

    return false;
  }

  /**
   * If another manager owns the request, Glide untracks it there. The request is cleared here only
   * when no manager owned it. It is read after untrackOrDelegate, which sets it to null when this
   * manager owned it.
   */
  public final void clearRequest(@NonNull Target<?> target) {
    boolean isOwnedByUs = untrackOrDelegate(target);
    Request request = target.getRequest();
    if (!isOwnedByUs && !glide.removeFromManagers(target) && request != null) {
      target.setRequest(null);
      request.clear();
    }
  }

  public void setPauseOnTrim(boolean pauseOnTrim) {
    this.pauseOnTrim = pauseOnTrim;
  }

  /**
   * Lifecycle callback that restarts requests and starts the tracked targets.
   */
  @Override
  public  synchronized void onStart() {
    restartRequests();
    targetTracker.onStart();
  }

  /** Lifecycle callback that pauses requests and stops the tracked targets. */
  @Override
  public  synchronized void onStop() {
    pauseRequests();
    targetTracker.onStop();
  }

  /**
   * Lifecycle callback that clears all tracked targets and requests and unregisters this manager.
   */
  @Override
  public  synchronized void onDestroy() {
    // Targets are notified first, then each one's request is cleared, and only then are both
    // trackers emptied and the listeners and registration removed.
    targetTracker.onDestroy();
    for (Target<?> target : targetTracker.getAll()) {
      clearTarget(target);
    }
    targetTracker.clear();
    requestTracker.clearRequests();
    lifecycle.removeListener(this);
    lifecycle.removeListener(connectivityMonitor);
    Util.removeCallbacksOnUiThread(addSelfToLifecycle);
    glide.unregisterRequestManager(this);
  }

  /**
   * Pauses all requests recursively on moderate memory trim when pausing on trim is enabled.
   */
  @Override
  public  void onTrimMemory(int level) {
    // Pauses requests only at the moderate trim level, and only when pauseOnTrim has been enabled.
    // Other levels are ignored.
    if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE && pauseOnTrim) {
      pauseAllRequestsRecursive();
    }
  }

  /**
   * Lifecycle callback that does nothing.
   */
  @Override
  public  void onLowMemory() { }

  /**
   * Lifecycle callback that does nothing.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) { }

  /**
   * Pauses all requests of this manager.
   */
  public synchronized void pauseAllRequests() {
    requestTracker.pauseAllRequests();
  }

  /**
   * Performs {@link #pauseAllRequests()} for this manager and all its descendant managers.
   */
  public synchronized void pauseAllRequestsRecursive() {
    pauseAllRequests();
    // Each descendant is paused directly instead of recursively.
    for (RequestManager requestManager : treeNode.getDescendants()) {
      requestManager.pauseAllRequests();
    }
  }

  /**
   * Pauses the requests of this manager.
   */
  public synchronized void pauseRequests() {
    requestTracker.pauseRequests();
  }

  /**
   * Performs {@link #pauseRequests()} for this manager and all its descendant managers.
   */
  public synchronized void pauseRequestsRecursive() {
    pauseRequests();
    for (RequestManager requestManager : treeNode.getDescendants()) {
      requestManager.pauseRequests();
    }
  }

  public synchronized void restartRequests() {
    requestTracker.restartRequests();
  }

  public synchronized void restartAllRequests() {
    // Unlike the other pause and restart methods, this one must run on the main thread.
    Util.assertMainThread();
    restartRequests();
    for (RequestManager requestManager : treeNode.getDescendants()) {
      requestManager.restartRequests();
    }
  }

  /**
   * Returns if requests are paused or not.
   */
  public synchronized boolean isPaused() {
    return requestTracker.isPaused();
  }

  /**
   * Clears all requests associated with the given view.
   *
   * @see RequestManager#clearTarget(Target)
   */
  public void clear(@NonNull final View view) {
    clearTarget(new ViewHolderTarget(view));
  }

  /**
   * Clears the request of the given target; does nothing for {@code null}.
   */
  public void clearTarget(@Nullable Target<?> target) {
    if (target == null) {
      return;
    }
    clearRequest(target);
  }

  /**
   * @return A new request builder for loading a {@link android.graphics.Bitmap}.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<Bitmap> asBitmap() {
    // The decode type is applied on top of the builder's defaults, so the result decodes to
    // Bitmap.
    return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
  }

  /**
   * @return A new request builder for loading a {@link GifDrawable}.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<GifDrawable> asGif() {
    return as(GifDrawable.class).apply(DECODE_TYPE_GIF);
  }

  /**
   * @return A new request builder for loading a {@link android.graphics.drawable.Drawable}.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> asDrawable() {
    return as(Drawable.class);
  }

  /**
   * @return A new request builder for the resource type.
   */
  @CheckResult
  @NonNull
  public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    return new RequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
    return asDrawable().loadUri(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadFile(@Nullable File file) {
    return asDrawable().loadFile(file);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadResourceId(@Nullable @DrawableResId @ResId Integer resourceId) {
    return asDrawable().loadResourceId(resourceId);
  }

  /**
   * Returns a {@link RequestBuilder} to load the given {@link String}.
   *
   * @param string The string to load.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadString(@Nullable String string) {
    return asDrawable().loadString(string);
  }

  /**
   * Returns a {@link RequestBuilder} to load the given {@link URL}.
   *
   * @param url The url to load.
   */
  @Override
  @Deprecated
  @CheckResult
  public RequestBuilder<Drawable> loadUrl(@Nullable URL url) {
    return asDrawable().loadUrl(url);
  }

  /**
   * Returns a {@link RequestBuilder} to load the given bytes.
   *
   * @param model The bytes to load.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadBytes(@Nullable byte[] model) {
    return asDrawable().loadBytes(model);
  }

  /**
   * Returns a {@link RequestBuilder} to load {@link Drawable}s.
   *
   * @param drawable The {@link Drawable} to load.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadDrawable(@Nullable Drawable drawable) {
    return asDrawable().loadDrawable(drawable);
  }

  /**
   * Returns a {@link RequestBuilder} to load {@link Bitmap}s.
   *
   * @param bitmap The {@link Bitmap} to load.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
    return asDrawable().loadBitmap(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadModel(@Nullable Object model) {
    return asDrawable().loadModel(model);
  }

  /**
   * Returns a {@link RequestBuilder} that loads data into a {@link File} using the download options.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<File> downloadOnly() {
    return as(File.class).apply(DOWNLOAD);
  }

  /**
   * Equivalent to calling {@link #downloadOnly()} and then loading the given model.
   *
   * @param model A model representing the resource you want to download.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<File> download(@Nullable Object model) {
    return downloadOnly().loadModel(model);
  }

  /**
   * Returns a {@link RequestBuilder} that loads into a {@link File} while skipping the memory cache.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<File> asFile() {
    return as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
  }

  @NonNull
  public <T> TransitionOptions<?, T> getTransitionOptions(@NonNull Class<T> transcodedClass) {
    return glide.getGlideContext().getDefaultTransitionOptions(transcodedClass);
  }

  public List<ImageLoadListener<Object>> getDefaultRequestListeners() {
    return defaultListeners;
  }

  /**
   * The list is copy-on-write, so listeners can be added without the manager lock while loads
   * iterate it.
   */
  public RequestManager addDefaultRequestListener(ImageLoadListener<Object> requestListener) {
    defaultListeners.add(requestListener);
    return this;
  }

  public final synchronized void applyRequestOptions(@NonNull RequestOptions toApply) {
    // Merges toApply over the current defaults. Fields it leaves unset keep their present values.
    requestOptions = requestOptions.apply(toApply);
  }

  @Override
  public synchronized String toString() {
    return super.toString() + "{tracker=" + requestTracker + ", treeNode=" + treeNode + "}";
  }

  public class RequestManagerConnectivityListener implements ConnectivityMonitor.ConnectivityListener {
    @GuardedBy("RequestManager.this")
    public final RequestTracker mRequestTracker;

    public RequestManagerConnectivityListener(@NonNull RequestTracker mRequestTracker) {
      this.mRequestTracker = mRequestTracker;
    }

    /**
     * Only a change to connected restarts failed requests. The lock is the outer manager, which
     * matches the guard on the tracker.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
      if (isConnected) {
        synchronized (RequestManager.this) {
          mRequestTracker.restartFailedRequests();
        }
      }
    }
  }

  /**
   * All callbacks are empty. The target exists only so that clear(View) can reach the request
   * attached to a view.
   */
  public static class ViewHolderTarget extends ViewBoundTarget<View, Object> {
    public ViewHolderTarget(@NonNull View view) {
      super(view);
    }

    @Override
    public void onResourceReady(
        @NonNull Object resource, @Nullable Transition<? super Object> transition) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }
  }
}
