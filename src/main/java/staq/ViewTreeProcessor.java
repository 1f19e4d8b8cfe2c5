/*
 * Walks the view tree on the main thread about every 200 ms and publishes JSON per session
 * describing views, obstructions and ad sessions. start creates a main-looper Handler that posts
 * processRunnable once and then periodicRunnable, which reposts itself each tick. Each traversal
 * calls resetTraversal, publishAdSessionData and notifyTreeProcessed in that order. onWalked is
 * the walker callback that counts views, collects obstructions and recurses through dispatchView.
 * The singleton's view count, start time and obstruction list carry data between these steps, and
 * listeners receive the count and elapsed time after each pass.
 */
package staq;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ViewTreeProcessor implements ViewWalker.Callback {

  /**
   * Views counted in the current pass; resetTraversal sets it to 0 and listeners receive the final
   * value.
   */
  public int viewCount;
  /**
   * TimeUtil.now() at the start of a pass; dispatchTreeProcessed treats the difference from it as
   * nanoseconds.
   */
  public long traversalStartTime;

  public interface TreeListener {

    /**
     * timeMs is whole milliseconds, truncated from the nanosecond duration.
     */
    void onTreeProcessed(int viewCount, long timeMs);
  }

  /**
   * A listener of this subtype gets the millisecond call first and then this nanosecond one.
   */
  public interface NanoTreeListener extends TreeListener {

    void onTreeProcessedNano(int viewCount, long timeNanos);
  }

  /**
   * processRunnable always acts on whatever this field holds when it runs.
   */
  public static ViewTreeProcessor INSTANCE = new ViewTreeProcessor();

  public static ViewTreeProcessor getInstance() {
    return INSTANCE;
  }

  public List<TreeListener> listeners = new ArrayList<>();
  public WalkerFactory walkerFactory;
  public ViewStateTracker viewTracker;
  public SessionEventDispatcher sessionEventDispatcher;
  /**
   * Used by shutdown to run the dispatcher clear on the main looper.
   */
  public static Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Non-null only while the timer runs; scheduleTimer and cancelTimer use it as the running flag,
   * and periodicRunnable stops rescheduling once it is null.
   */
  public static Handler treeHandler = null;
  /**
   * True when at least one registered AdSession was active at the start of the pass; obstructions
   * are collected only then.
   */
  public boolean hasActiveSession = false;

  /**
   * Obstruction views found in this pass; cleared by each reset and handed to every session at the
   * end of the pass.
   */
  public final List<ObstructionView> obstructionViews = new ArrayList<>();

  public static final Runnable processRunnable = new Runnable() {

    @Override
    public void run() {
      ViewTreeProcessor.getInstance().runTraversal();
    }
  };

  public static final Runnable periodicRunnable = new Runnable() {

    @Override
    public void run() {

      // Checking treeHandler ends the cycle after cancelTimer has nulled it; otherwise one
      // traversal is queued and the next tick is set 200 ms later.
      if (treeHandler != null) {
        treeHandler.post(processRunnable);
        treeHandler.postDelayed(periodicRunnable, 200);
      }
    }
  };

  {
    // Each instance gets its own tracker, walker factory and dispatcher.
    viewTracker = new ViewStateTracker();
    walkerFactory = new WalkerFactory();
    sessionEventDispatcher = new SessionEventDispatcher(new SessionPublisher());
  }

  @Override
  public void onWalked(View view, ViewWalker walker, JSONObject chain, boolean isParentUsed) {


    // Unusable views are skipped without being counted.
    if (!ViewUtil.isViewUsable(view)) {
      return;
    }

    com.iab.omid.library.vungle.walking.c type = viewTracker.getViewType(view);

    // Underlying views are also skipped and not counted.
    if (type == com.iab.omid.library.vungle.walking.c.UNDERLYING_VIEW) {
      return;
    }

    JSONObject viewSessionObject = walker.createJsonFor(view);

    // The view's object is merged into chain before either branch below runs.
    JsonUtil.merge(chain, viewSessionObject);

    // a view with a known session is recorded but not walked further
    if (!applyCachedSession(view, viewSessionObject)) {

      //We didn't find a cached value
      boolean isObstructed = isFriendlyObstruction(view, viewSessionObject);
      // Once a parent or this view is a friendly obstruction, dispatchView passes the flag down
      // the branch. With isParentUsed false and isObstructed true this gives true, so the view is
      // not collected as an obstruction.
      boolean isPathUsed = isParentUsed || isObstructed;

      // Only obstruction-type views off any friendly-obstruction path are collected, and only
      // while some session is active.
      if (hasActiveSession && type == com.iab.omid.library.vungle.walking.c.OBSTRUCTION_VIEW && !isPathUsed) {
        ObstructionView obs = new ObstructionView(view);
        obstructionViews.add(obs);
      }

      dispatchView(view, walker, viewSessionObject, type, isPathUsed);
    }

    // Counted whether or not a cached session was found.
    viewCount++;
  }

  public final void notifyTreeProcessed() {

    // Time since resetTraversal, in TimeUtil's units, which are passed on as nanoseconds.
    long nanos = TimeUtil.now() - traversalStartTime;
    dispatchTreeProcessed(nanos);
  }

  public final void dispatchTreeProcessed(long nanos) {

    if (listeners.size() > 0) {
      for (TreeListener listener : listeners) {
        // Example: 2,500,000 ns is reported as 2 ms, truncated.
        listener.onTreeProcessed(viewCount, TimeUnit.NANOSECONDS.toMillis(nanos));

        if (listener instanceof NanoTreeListener) {
          NanoTreeListener nanoTreeListener = (NanoTreeListener) listener;
          nanoTreeListener.onTreeProcessedNano(viewCount, nanos);
        }
      }
    }
  }

  public final void dispatchView(
      View view, ViewWalker walker, JSONObject sessionObject, com.iab.omid.library.vungle.walking.c type, boolean pathUsed) {
    // Hands this processor to the walker as its callback, along with whether the type is
    // PARENT_VIEW and the path flag.
    walker.walkView(view, sessionObject, this, type == com.iab.omid.library.vungle.walking.c.PARENT_VIEW, pathUsed);
  }

  public final void addAdSessionData(String sessionId, View view, JSONObject obj) {

    // A new walker on each call; only createJsonFor is used from it.
    ViewWalker walker = walkerFactory.createWalker();

    String adId = viewTracker.getAdSessionId(sessionId);

    // A session ID with no ad session ID adds nothing to obj.
    if (adId != null) {

      JSONObject viewSessionObject = walker.createJsonFor(view);

      JsonUtil.putSessionId(viewSessionObject, sessionId);
      JsonUtil.putAdSessionId(viewSessionObject, adId);

      JsonUtil.merge(obj, viewSessionObject);
    }
  }

  public final boolean isFriendlyObstruction(View view, JSONObject json) {

    ViewStateTracker.ObstructionInfo obstruction = viewTracker.getObstructionInfo(view);

    // A non-null result marks the view as a friendly obstruction, and its details are written into
    // the view's JSON.
    if (obstruction != null) {
      JsonUtil.putObstructionInfo(json, obstruction);
      return true;
    }
    return false;
  }

  public void addListener(TreeListener listener) {
    // Duplicates are ignored, so each listener is notified once per pass.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public final boolean applyCachedSession(View view, JSONObject viewSessionObject) {
    String sessionId = viewTracker.getSessionId(view);
    // A hit returns true, which stops onWalked from dispatching this view further.
    if (sessionId != null) {
      JsonUtil.putSessionId(viewSessionObject, sessionId);
      JsonUtil.putObstructions(viewSessionObject, viewTracker.getObstructions(view));
      viewTracker.clearSession();
      return true;
    }

    return false;
  }

  public final void resetTraversal() {
    viewCount = 0;
    obstructionViews.clear();
    hasActiveSession = false;

    // Stops at the first active session, since one is enough to turn on obstruction collection.
    for (AdSession session : AdSessionRegistry.getInstance().getSessions()) {
      if (session.isActive()) {
        hasActiveSession = true;
        break;
      }
    }

    // The start time is taken last, so the reset work is left out of the reported duration.
    traversalStartTime = TimeUtil.now();
  }

  @ExposedMethod
  public void publishAdSessionData() {

    // beginTraversal and endTraversal bracket every tracker query in this pass.
    viewTracker.beginTraversal();

    // One timestamp is shared by every dispatch in this pass.
    long timestamp = TimeUtil.now();

    ViewWalker walker = walkerFactory.createRootWalker();

    if (viewTracker.getRootSessionIds().size() > 0) {
      // Each root session gets its own JSON and is dispatched alone, with a one-element ID set.
      for (String id : viewTracker.getRootSessionIds()) {

        JSONObject json = walker.createJsonFor(null);

        View root = viewTracker.getViewFor(id);

        addAdSessionData(id, root, json);

        JsonUtil.finalizeJson(json);

        Set<String> parameter = new HashSet<>();
        parameter.add(id);

        sessionEventDispatcher.dispatchAdSessions(json, parameter, timestamp);
      }
    }

    Set<String> sessionIds = viewTracker.getViewSessionIds();

    if (sessionIds.size() > 0) {

      JSONObject json = walker.createJsonFor(null);

      // Starts the walk with no view, as PARENT_VIEW with the path flag off; onWalked fills json
      // from there.
      dispatchView(null, walker, json, com.iab.omid.library.vungle.walking.c.PARENT_VIEW, false);
      JsonUtil.finalizeJson(json);
      sessionEventDispatcher.dispatchViewSessions(json, sessionIds, timestamp);

      if (hasActiveSession) {
        // Every registered session, active or not, receives the same obstruction list.
        for (AdSession session : AdSessionRegistry.getInstance().getSessions()) {
          session.addObstructions(obstructionViews);
        }
      }
    } else {
      // With no view sessions, the dispatcher is cleared instead of being sent an empty result.
      sessionEventDispatcher.clear();
    }

    viewTracker.endTraversal();
  }

  public void stop() {
    cancelTimer();
  }

  public void start() {
    scheduleTimer();
  }

  public final void scheduleTimer() {

    // Makes start idempotent: a second call while running does not begin a second periodic chain.
    if (treeHandler == null) {
      treeHandler = new Handler(Looper.getMainLooper());
      treeHandler.post(processRunnable);
      treeHandler.postDelayed(periodicRunnable, 200);
    }
  }

  public void shutdown() {
    stop();
    listeners.clear();
    // The dispatcher clear is posted to the main looper instead of running on the calling thread.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        sessionEventDispatcher.clear();
      }
    });
  }

  public final void cancelTimer() {
    if (treeHandler != null) {
      // Only the periodic callback is removed; a processRunnable already queued can still run
      // once.
      treeHandler.removeCallbacks(periodicRunnable);
      treeHandler = null;
    }
  }

  public final void runTraversal() {
    // Order matters: reset sets the count and start time that the walk updates and the
    // notification reads.
    resetTraversal();
    publishAdSessionData();
    notifyTreeProcessed();
  }

  public void removeListener(TreeListener listener) {
    if (listeners.contains(listener)) {
      // Removes the first match; addListener already keeps the list free of duplicates.
      listeners.remove(listener);
    }
  }
}
