/*
 * Gives SimpleArrayMap the java.util.Map interface. Storage and lookups stay in the base class,
 * while entrySet, keySet and values come from a single MapCollectionHelper. That helper's
 * callbacks read the base arrays and call put, setValueAt, removeAt and clear on this map, so it
 * can change the map as well as read it.
 */
package staq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
  @Nullable
  public MapCollectionHelper<K, V> mCollections;

  public ArrayMap() {
    super();
  }

  public ArrayMap(int capacity) {
    super(capacity);
  }

  public ArrayMap(SimpleArrayMap map) {
    super(map);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    // Capacity is reserved once for the combined size so the puts below do not grow the arrays
    // step by step. Keys already present are overwritten, which leaves the reservation larger than
    // needed.
    ensureCapacity(mSize + map.size());
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }


  private MapCollectionHelper<K, V> getCollection() {
    // The helper is built on first use and then kept, so all three collection views share one
    // helper over the live arrays.
    if (mCollections == null) {
      mCollections = new MapCollectionHelper<K, V>() {
        @Override
        public int colGetSize() {
          return ArrayMap.this.mSize;
        }

        @Override
        public Object colGetEntry(int index, int offset) {
          // Keys and values are interleaved in mArray, so index 3 with offset 0 reads mArray[6],
          // and with offset 1 reads mArray[7].
          return ArrayMap.this.mArray[(index << 1) + offset];
        }

        @Override
        public int colIndexOfKey(Object key) {
          return ArrayMap.this.indexOfKey(key);
        }

        @Override
        public int colIndexOfValue(Object value) {
          return ArrayMap.this.indexOfValue(value);
        }

        @Override
        public Map<K, V> colGetMap() {
          return ArrayMap.this;
        }

        @Override
        public void colPut(K key, V value) {
          ArrayMap.this.put(key, value);
        }

        @Override
        public V colSetValue(int index, V value) {
          return ArrayMap.this.setValueAt(index, value);
        }

        @Override
        public void colRemoveAt(int index) {
          ArrayMap.this.removeAt(index);
        }

        @Override
        public void colClear() {
          ArrayMap.this.clear();
        }
      };
    }
    return mCollections;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return getCollection().getEntrySet();
  }


  @Override
  public Set<K> keySet() {
    return getCollection().getKeySet();
  }


  public boolean containsAll(@NonNull Collection<?> collection) {
    // containsAll, removeAll and retainAll pass this map and the collection to static helpers in
    // MapCollectionHelper rather than going through the lazily built helper.
    return MapCollectionHelper.containsAllHelper(this, collection);
  }


  public boolean removeAll(@NonNull Collection<?> collection) {
    return MapCollectionHelper.removeAllHelper(this, collection);
  }


  public boolean retainAll(@NonNull Collection<?> collection) {
    return MapCollectionHelper.retainAllHelper(this, collection);
  }


  @Override
  public Collection<V> values() {
    return getCollection().getValues();
  }
}
