/*
 * Holds a config JSONObject and queues refresh, persist and upload work on a TaskQueue. Each
 * queued task receives this store, which exposes the JSON through getJson and setJson.
 */
package staq;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonConfigStore implements ConfigProcessor.StateProvider {
  public final TaskQueue executor;
  /**
   * Null until setJson is called.
   */
  public JSONObject json;

  public JsonConfigStore(final TaskQueue executor) {
    this.executor = executor;
  }

  @InjectConstructor
  @Override
  public JSONObject getJson() {
    return json;
  }

  @InjectConstructor
  @Override
  public void setJson(final JSONObject json) {
    this.json = json;
  }

  public void refresh() {
    executor.enqueue(new RefreshTask(this));
  }

  public void persist(final JSONObject configJson, final HashSet<String> keys, final long timestamp) {
    executor.enqueue(new PersistTask(this, keys, configJson, timestamp));
  }

  public void upload(final JSONObject configJson, final HashSet<String> keys, final long timestamp) {
    executor.enqueue(new UploadTask(this, keys, configJson, timestamp));
  }
}
