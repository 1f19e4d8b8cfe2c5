/*
 * Periodically walks the view hierarchy on the main looper, turning each trackable view into JSON
 * state and tagging session views and obstructions for a JsonConfigStore. Each pass runs
 * prepareTree, flushSessions and finishTree in that order. prepareTree resets the shared counters
 * and the active flag. flushSessions uploads one state per standalone session and persists one
 * whole-tree walk for active sessions. finishTree reports the node count and elapsed time to
 * listeners. During the walk, ViewStateHandler calls onComplete for each view, which recurses
 * through processView.
 */
package staq;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ViewTreeTracker implements ViewStateHandler.StateCallback {

  public static ViewTreeTracker instance = new ViewTreeTracker();

  public List<TreeProcessedListener> listeners = new ArrayList();

  /**
   * Recomputed at the start of every pass. It is true when any registered ad session reports
   * active.
   */
  public boolean adSessionActive = false;
  public final List<ObstructionViewRef> obstructionViews = new ArrayList<>();

  public int nodeCount;
  public long startTime;

  public ViewRegistry viewTracker;
  public JsonConfigStore eventSink;
  public StateHandlerFactory jsonBuilderFactory;

  /**
   * Both handlers use the main looper, so posted passes and refreshes run on the main thread.
   * pendingHandler is non-null only while tracking is running.
   */
  public static Handler mainHandler = new Handler(Looper.getMainLooper());
  public static Handler pendingHandler = null;

  public static final Runnable processTreeTask = new Runnable() {
    @Override
    public void run() {
      processTree(ViewTreeTracker.getInstance());
    }
  };

  /**
   * Reschedules itself every 200 ms while pendingHandler is set. Once stopTimer clears the
   * handler, the next run posts nothing and the chain ends.
   */
  public static final Runnable periodicTask = new Runnable() {
    @Override
    public void run() {
      if (getPendingHandler() != null) {
        getPendingHandler().post(ViewTreeTracker.getProcessTreeTask());
        getPendingHandler().postDelayed(ViewTreeTracker.getPeriodicTask(), 200);
      }

    }
  };

  public static ViewTreeTracker getInstance() {
    return instance;
  }

  public ViewTreeTracker() {
    viewTracker = new ViewRegistry();
    jsonBuilderFactory = new StateHandlerFactory();
    eventSink = new JsonConfigStore(new StateUploadDelegate());
  }

  @Override
  public void onComplete(View rootView, ViewStateHandler stateHandler, JSONObject jsonRoot, boolean isForcedRoot) {
    if (!ViewChecks.isTrackable(rootView)) return;

    final com.iab.omid.library.adcolony.walking.c childViewType = viewTracker.getViewType(rootView);

    // Views of type UNDERLYING_VIEW are skipped entirely: they add no JSON, get no descent and do
    // not increment nodeCount.
    if (childViewType != com.iab.omid.library.adcolony.walking.c.UNDERLYING_VIEW) {
      final JSONObject jsonChild = stateHandler.extractState(rootView);
      JsonStateUtils.addChildState(jsonRoot, jsonChild);


      // A view tied to an ad session is tagged, and its subtree is not walked further. Other views
      // go on to obstruction tagging and descent.
      if (! processAdSession(rootView, jsonChild)) {
        boolean hasObstruction = processObstruction(rootView, jsonChild);


        // An obstruction, or a forced root above it, turns the flag true before the flag is handed
        // to processView.
        if (isForcedRoot || hasObstruction) {
          isForcedRoot = true;
        }

        // Obstruction views are collected only during an active ad session, and only when they are
        // not already under a forced root.
        if (adSessionActive && childViewType == com.iab.omid.library.adcolony.walking.c.OBSTRUCTION_VIEW &&
          !isForcedRoot) {
          obstructionViews.add(new ObstructionViewRef(rootView));
        }

        processView(rootView, stateHandler, jsonChild, childViewType, isForcedRoot);

      }

      nodeCount++;
    }

  }

  public final void processView(View rootView, ViewStateHandler stateHandler, JSONObject jsonRoot, com.iab.omid.library.adcolony.walking.c childViewType, boolean isForcedRoot) {

    // Only PARENT_VIEW types are flagged as parents to the handler, and this tracker is passed as
    // the callback for child views.
    stateHandler.applyState(rootView, jsonRoot, this, childViewType == com.iab.omid.library.adcolony.walking.c.PARENT_VIEW, isForcedRoot);

  }

  public final void addSessionInfo(String sessionId, View adView, JSONObject jsonSessionWalkState) {
    final ViewStateHandler stateHandler = jsonBuilderFactory.getViewHandler();
    final String externalId = viewTracker.getExternalId(sessionId);
    if (externalId != null) {
      final JSONObject jsonExtractedState = stateHandler.extractState(adView);
      JsonStateUtils.addSessionId(jsonExtractedState, sessionId);
      JsonStateUtils.addExternalId(jsonExtractedState, externalId);
      JsonStateUtils.addChildState(jsonSessionWalkState, jsonExtractedState);

    }
  }

  public final boolean processAdSession(View rootView, JSONObject jsonChild) {
    String sessionId = viewTracker.getSessionId(rootView);
    if (sessionId != null) {
      JsonStateUtils.addSessionId(jsonChild, sessionId);
      JsonStateUtils.addViewStatus(jsonChild, viewTracker.getViewStatus(rootView));
      viewTracker.markSessionViewFound();

      return true;
    }

    return false;
  }

  public final boolean processObstruction(View rootView, JSONObject jsonChild) {
    ViewRegistry.ObstructionEntry obstruction = viewTracker.getObstruction(rootView);
    if (obstruction != null) {
      JsonStateUtils.addObstruction(jsonChild, obstruction);

      return true;
    }

    return false;
  }

  public void startTracking() {
    startTimer();
  }

  public void stopTracking() {
    stopTimer();
  }

  /**
   * Stops the timer and drops all listeners, then posts the sink refresh to the main thread
   * instead of running it inline.
   */
  public void reset() {
    stopTracking();

    listeners.clear();

    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        eventSink.refresh();
      }
    });

  }

  public static void processTree(ViewTreeTracker treeWalker) {
    treeWalker.runTreeProcessing();
  }

  @TestVisible
  public void flushSessions() {
    viewTracker.prepare();

    long processingStartTime = NanoClock.now();
    ViewStateHandler stateHandler = jsonBuilderFactory.getTreeHandler();

    // Each standalone session gets its own state object and its own upload, keyed by a one-element
    // set holding its id.
    if (viewTracker.getStandaloneSessionIds().size() > 0) {
      for (String sessionId : viewTracker.getStandaloneSessionIds()) {
        JSONObject jsonSessionWalkState = stateHandler.extractState(null);
        View rootView = viewTracker.getSessionView(sessionId);
        addSessionInfo(sessionId, rootView, jsonSessionWalkState);
        JsonStateUtils.finishState(jsonSessionWalkState);

        HashSet<String> adSessions = new HashSet();
        adSessions.add(sessionId);

        eventSink.upload(jsonSessionWalkState, adSessions, processingStartTime);
      }
    }

    // A walk from a null root, treated as a parent view, covers the whole tree. With no active
    // sessions, the sink is refreshed instead.
    if (viewTracker.getActiveSessionIds().size() > 0) {
      JSONObject jsonWalkState = stateHandler.extractState(null);

      processView(null, stateHandler, jsonWalkState, com.iab.omid.library.adcolony.walking.c.PARENT_VIEW, false);
      JsonStateUtils.finishState(jsonWalkState);

      eventSink.persist(jsonWalkState, viewTracker.getActiveSessionIds(), processingStartTime);

      // The obstruction list gathered during the walk goes to every registered session, not only
      // the active ones.
      if (adSessionActive) {
        for (TrackedAdSession adSession : AdSessionRegistry.getInstance().getSessions()) {
          adSession.setObstructionViews(obstructionViews);
        }
      }
    } else {
      eventSink.refresh();
    }

    viewTracker.cleanup();
  }

  public final void runTreeProcessing() {
    prepareTree();
    flushSessions();
    finishTree();
  }

  public final void prepareTree() {
    nodeCount = 0;
    obstructionViews.clear();
    adSessionActive = false;

    for (TrackedAdSession adSession : AdSessionRegistry.getInstance().getSessions()) {
      if (adSession.isActive()) {
        adSessionActive = true;
        break;
      }
    }

    startTime = NanoClock.now();
  }

  public final void finishTree() {
    // startTime was set by prepareTree, so the elapsed time covers the whole pass and is measured
    // in nanoseconds.
    notifyTreeProcessed(NanoClock.now() - startTime);
  }

  public void addListener(TreeProcessedListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public static Handler getPendingHandler() {
    return pendingHandler;
  }

  public static Runnable getProcessTreeTask() {
    return processTreeTask;
  }

  public static Runnable getPeriodicTask() {
    return periodicTask;
  }

  public final void startTimer() {
    // The guard keeps repeated starts down to a single handler: one immediate pass, then the
    // periodic chain after 200 ms.
    if (pendingHandler == null) {
      pendingHandler = new Handler(Looper.getMainLooper());
      pendingHandler.post(processTreeTask);
      pendingHandler.postDelayed(periodicTask, 200);
    }
  }

  public final void stopTimer() {
    if (pendingHandler != null) {
      pendingHandler.removeCallbacks(periodicTask);
      pendingHandler = null;
    }
  }

  public final void notifyTreeProcessed(long mills) {
    if (listeners.size() > 0) {
      for (TreeProcessedListener listener : listeners) {
        // The mills parameter holds nanoseconds. For example, 3,700,000 becomes 3 ms here because
        // toMillis truncates, while nano listeners receive the raw 3,700,000.
        listener.onTreeProcessed(nodeCount, TimeUnit.NANOSECONDS.toMillis(mills));

        if (listener instanceof TreeProcessedNanoListener) {
          ((TreeProcessedNanoListener) listener).onTreeProcessedNano(nodeCount, mills);
        }
      }
    }
  }

  public void removeListener(TreeProcessedListener listener) {
    if (listeners.contains(listener)) {
      listeners.remove(listener);
    }
  }


  public interface TreeProcessedListener {
    void onTreeProcessed(int nodeCount, long mills);
  }

  public interface TreeProcessedNanoListener extends TreeProcessedListener {
    void onTreeProcessedNano(int nodeCount, long nanos);
  }
}
