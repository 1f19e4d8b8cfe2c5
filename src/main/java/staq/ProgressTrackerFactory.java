/*
 * Declares two generic callback interfaces, one for item, removal and range changes and one for
 * seek, frame, error and state events, plus attach methods returning each.
 */
package staq;

public interface ProgressTrackerFactory<T> {
  interface ItemSink<T> {
    void onItem(int index, ListenerHolder.Entry<T> listener);
    void onRemove(int first, int last);
    void onRange(int start, int end);
  }

  interface PlaybackListener<T> {
    void onSeek(int start, int end);
    void onFrame(int top, int bottom, int height, int width, int depth);
    void onError(ListenerHolder.Entry<T> e);
    void onStateChanged(int width);
  }

  ItemSink<T> attachSink(ItemSink<T> sink);
  PlaybackListener<T> attachListener(PlaybackListener<T> listener);
}
