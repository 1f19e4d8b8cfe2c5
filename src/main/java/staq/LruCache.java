/*
 * A size-bounded cache that evicts least recently used entries. The LinkedHashMap runs in access
 * order, so get and put move a key to the end and trimToSize removes from the front. currentSize
 * is the sum of entry sizes from getSize, which counts each item as 1 unless overridden. put adds
 * first and then evicts down to effectiveMaxSize, which setSizeMultiplier scales from maxSize;
 * onItemEvicted hears of evicted entries, replaced entries whose value differs, and items put
 * turns away.
 */
package staq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
  public final Map<T, LruEntry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
  public final long maxSize;
  public long currentSize;
  public long effectiveMaxSize;

  public LruCache(long size) {
    maxSize = size;
    effectiveMaxSize = maxSize;
  }

  public synchronized long getMaxSize() {
    return effectiveMaxSize;
  }

  public synchronized void setSizeMultiplier(float multiplier) {
    if (multiplier < 0) {
      throw new IllegalArgumentException("Multiplier must be >= 0");
    }
    // Example: maxSize 100 with multiplier 0.5 gives a limit of 50, and entries beyond that are
    // evicted at once.
    effectiveMaxSize = Math.round(maxSize * multiplier);
    evict();
  }

  public int getSize(@Nullable Y item) {
    return 1;
  }

  public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    // optional override
  }

  public synchronized long getCurrentSize() {
    return currentSize;
  }

  public synchronized boolean containsKey(@NonNull T key) {
    return cache.containsKey(key);
  }

  @Nullable
  public synchronized Y get(@NonNull T key) {
    LruEntry<Y> item = cache.get(key);
    return item != null ? item.value : null;
  }

  public synchronized int size() {
    return cache.size();
  }

  @Nullable
  public synchronized Y put(@NonNull T key, @Nullable Y item) {
    final int itemSize = getSize(item);
    // An item whose size reaches the whole limit is not stored: it is reported as evicted and null
    // is returned, and any entry already under the key stays.
    if (itemSize >= effectiveMaxSize) {
      onItemEvicted(key, item);
      return null;
    }

    // A null item adds nothing to currentSize.
    if (item != null) {
      currentSize += itemSize;
    }

    LruEntry<Y> old =
        cache.put(
            key,
            item == null
                ? null
                : new LruEntry<>(item, itemSize));

    if (old != null) {
      currentSize -= old.size;

      if (!old.value.equals(item)) {
        onItemEvicted(key, old.value);
      }
    }
    evict();

    return old != null ? old.value : null;
  }

  @Nullable
  public synchronized Y remove(@NonNull T key) {
    LruEntry<Y> value = cache.remove(key);
    if (value == null) {
      return null;
    }

    currentSize -= value.size;
    return value.value;
  }

  public void clearMemory() {
    trimToSize(0);
  }

  public synchronized void trimToSize(long size) {
    Map.Entry<T, LruEntry<Y>> last;
    // Each pass removes the eldest entry, the first in access order, until the total fits, so a
    // target of 0 empties the cache.
    while (currentSize > size) {
      Iterator<Map.Entry<T, LruEntry<Y>>> cacheIterator = cache.entrySet().iterator();
      last = cacheIterator.next();
      final LruEntry<Y> toRemove = last.getValue();
      currentSize -= toRemove.size;
      final T key = last.getKey();
      cacheIterator.remove();
      onItemEvicted(key, toRemove.value);
    }
  }

  public final void evict() {
    trimToSize(effectiveMaxSize);
  }

  public static final class LruEntry<Y> {
    public final int size;
    public final Y value;

    public LruEntry(Y value, int size) {
      this.value = value;
      this.size = size;
    }
  }
}
