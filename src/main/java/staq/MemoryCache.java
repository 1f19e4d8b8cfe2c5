/*
 * In-memory LRU cache of entries keyed by URL string, shared through one static instance; a null
 * key is ignored on both read and write.
 */
package staq;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MemoryCache {
    public final LruCache<String, CacheEntry> lruCache;
    public static final MemoryCache INSTANCE = new MemoryCache();

    @TestingVisible
    public MemoryCache() {
        // LruCache counts each entry as size one unless sizeOf is overridden, so this holds at
        // most 20 entries until resize changes the limit.
        lruCache = new LruCache<>(20);
    }

    public static MemoryCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        lruCache.evictAll();
    }

    @Nullable
    public CacheEntry getEntry(@Nullable String urlString) {
        if (urlString == null) {
            return null;
        }

        return lruCache.get(urlString);
    }

    /**
     * A null entry is passed straight to LruCache, which rejects null values with a
     * NullPointerException.
     */
    public void putEntry(@Nullable String urlString, CacheEntry responseEntity) {
        if (urlString == null) {
            return;
        }

        lruCache.put(urlString, responseEntity);
    }

    public void resize(int maxSize) {
        lruCache.resize(maxSize);
    }
}
