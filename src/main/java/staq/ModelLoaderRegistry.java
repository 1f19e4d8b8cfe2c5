/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds model loaders by scanning that list in order. Appending adds at the end and
 * prepending at the front, so prepended factories come first in every lookup result. While an
 * entry's factory builds, the entry sits in activeEntries so that a nested lookup from that
 * factory skips it; on any exception the set is cleared before rethrowing. Several matching
 * loaders are merged by the multi-loader factory, a single one is returned as is, and none gives
 * an exception or the shared empty loader.
 */
package staq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    public static final ModelLoader<Object, Object> EMPTY_LOADER = new NullModelLoader();
    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
    /**
     * Insertion order is lookup order; the same class pair may appear in several entries.
     */
    public final List<Entry<?, ?>> entries = new ArrayList();
    /**
     * Holds the entries whose factory is building right now; each is added just before and removed
     * just after its build call.
     */
    public final Set<Entry<?, ?>> activeEntries = new HashSet();
    public final Pools.Pool<List<Throwable>> throwablePool;
    public final MultiModelLoaderFactory multiModelLoaderFactory;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, DEFAULT_FACTORY);
    }

    @ForTesting
    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool, @NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
        this.throwablePool = throwableListPool;
        this.multiModelLoaderFactory = multiModelLoaderFactory;
    }

    @NonNull
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        // The one shared EMPTY_LOADER serves every type pair through an unchecked cast.
        return (ModelLoader<Model, Data>) EMPTY_LOADER;
    }

    public final <Model, Data> void add(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory, boolean append) {
        Entry<Model, Data> entry = new Entry(modelClass, dataClass, factory);
        // Index 0 prepends and size() appends. This method takes no lock itself; the callers
        // append and prepend hold it.
        this.entries.add(append ? this.entries.size() : 0, entry);
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Removes first, then appends the new factory at the end, so a replaced pair moves to the
        // back of the lookup order. The returned list holds the removed factories and may be
        // empty.
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = this.remove(modelClass, dataClass);
        this.append(modelClass, dataClass, factory);
        return removed;
    }

    public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.add(modelClass, dataClass, factory, true);
    }

    public synchronized <Model, Data> void prepend(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.add(modelClass, dataClass, factory, false);
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> remove(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> factories = new ArrayList();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            Entry<?, ?> entry = (Entry) iterator.next();
            // Matching uses isAssignableFrom, so an entry for Object model and InputStream data is
            // also removed by a request for String and InputStream.
            if (entry.handles(modelClass, dataClass)) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // scanning the list.
                iterator.remove();
                factories.add(this.getFactory(entry));
            }
        }

        return factories;
    }

    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(@NonNull Class<Model> modelClass) {
        List loaders;
        try {
            loaders = new ArrayList();
            Iterator iterator = this.entries.iterator();

            while (iterator.hasNext()) {
                Entry<?, ?> entry = (Entry) iterator.next();
                // An entry that is already building is skipped, so a factory that asks for loaders
                // of its own model class does not build itself again.
                if (!this.activeEntries.contains(entry) && entry.handlesModel(modelClass)) {
                    this.activeEntries.add(entry);
                    loaders.add(this.build(entry));
                    // Removal happens right after the build; if the build throws, the catch below
                    // clears the whole set instead.
                    this.activeEntries.remove(entry);
                }
            }
        } catch (Throwable e) {
            // Clearing is needed because an exception skips the per-entry remove, and a stale
            // entry would be skipped in every later lookup.
            this.activeEntries.clear();
            throw e;
        }

        return loaders;
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList();
            boolean ignoredAnyEntries = false;
            Iterator iterator = this.entries.iterator();

            while (iterator.hasNext()) {
                Entry<?, ?> entry = (Entry) iterator.next();
                // A skipped active entry is remembered so that, when nothing else matches, the
                // result is the empty loader rather than an exception.
                if (this.activeEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                } else if (entry.handles(modelClass, dataClass)) {
                    this.activeEntries.add(entry);
                    loaders.add(this.build(entry));
                    this.activeEntries.remove(entry);
                }
            }

            ModelLoader loader;
            if (loaders.size() > 1) {
                // For example, two matching factories give two loaders, which are combined into
                // one multi-loader that shares the throwable pool.
                loader = this.multiModelLoaderFactory.build(loaders, this.throwablePool);
                return loader;
            }

            if (loaders.size() == 1) {
                loader = (ModelLoader)loaders.get(0);
                return loader;
            }

            // Only when nothing matched and nothing was skipped is the pair reported as
            // unavailable.
            if (!ignoredAnyEntries) {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }

            loader = emptyModelLoader();
            return loader;
        } catch (Throwable e) {
            this.activeEntries.clear();
            throw e;
        }

    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            Entry<?, ?> entry = (Entry) iterator.next();
            // Collects data classes in entry order, without duplicates.
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }

        return result;
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> build(@NonNull Entry<?, ?> entry) {
        // Passes this registry to the factory, which may call back into the synchronized lookups.
        // Java monitors are reentrant on the same thread, so such a nested call does not block.
        return ModelLoaderUtils.wrap(entry.factory.build(this));
    }

    @NonNull
    public final <Model, Data> ModelLoaderFactory<Model, Data> getFactory(@NonNull Entry<?, ?> entry) {
        // Unchecked cast of the stored wildcard factory to the caller's type pair.
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    public static class Entry<Model, Data> {
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;
        public final Class<Model> modelClass;

        public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            // The entry's classes must be the same as, or supertypes of, the requested ones.
            return this.handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }

    public static class NullModelLoader implements ModelLoader<Object, Object> {
        @Override
        @Nullable
        public LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
            // Returns no load data for any model and claims no model, so it builds nothing.
            return null;
        }

        @Override
        public boolean handles(@NonNull Object model) {
            return false;
        }
    }

    public static class MultiModelLoaderFactory {
        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(@NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
            // Each call creates a new multi-loader over the given list.
            return new MultiModelLoader<>(modelLoaders, throwableListPool);
        }
    }
}
