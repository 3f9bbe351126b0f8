/*
 * Collects the components a loading pipeline looks up by class: model loaders and loader
 * factories, encoders, resource decoders, data fetchers grouped into named buckets, header parsers
 * and rewinder factories. Each group lives in its own holder, and every access in this class locks
 * that holder. The append methods add to the end of a holder and return this, so registrations can
 * be chained. Lookups read the holders back: getModelLoaders builds and caches a per-class loader
 * list and keeps only the loaders that accept the given data, while getRewinder picks a factory by
 * exact class, then by supertype, then falls back to a default.
 */
package app.support;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry$NoImageHeaderParserException;
import com.bumptech.glide.Registry$NoModelLoaderAvailableException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ComponentRegistry {
    public final TypeAdapterRegistry encoderRegistry;
    public final CachedModelLoaderRegistry modelLoaderRegistry;
    public final HeaderList modelLoaders;
    public final FutureResultHolder dataFetcherRegistry;
    public final ItemStore imageHeaderParserRegistry;
    public final HeaderList resourceEncoders;
    public final HeaderList resourceDecoders;
    public final HeaderList imageHeaderParsers;
    public final FutureResultHolder bucketList;
    public final Pools.Pool listPool;

    public ComponentRegistry() {
        // An androidx SynchronizedPool with room for 20 released instances; it locks internally,
        // so the list pool built from it can be used from several threads.
        Pools.SynchronizedPool synchronizedPool = new Pools.SynchronizedPool(20);
        ArrayListSupplier arrayListSupplier = new ArrayListSupplier();
        ListClearer listClearer = new ListClearer();
        this.bucketList = new FutureResultHolder(17);
        this.encoderRegistry = new TypeAdapterRegistry();
        this.listPool = new RecyclingPool(synchronizedPool, arrayListSupplier, listClearer);
        // The loader registry receives the pool built just above, so this line must run after
        // listPool is assigned.
        this.modelLoaderRegistry = new CachedModelLoaderRegistry(this.listPool);
        this.modelLoaders = new HeaderList(3);
        this.dataFetcherRegistry = new FutureResultHolder(18);
        this.resourceEncoders = new HeaderList(5);
        this.imageHeaderParserRegistry = new ItemStore();
        this.resourceDecoders = new HeaderList(2);
        this.imageHeaderParsers = new HeaderList(4);
        // The resulting bucket order is legacy_prepend_all, Animation, Bitmap, BitmapDrawable,
        // legacy_append, so the three named buckets sit between the two legacy ones.
        List listAsList = Arrays.asList("Animation", "Bitmap", "BitmapDrawable");
        ArrayList arrayList = new ArrayList(listAsList.size());
        arrayList.add("legacy_prepend_all");
        Iterator it2 = listAsList.iterator();
        while (it2.hasNext()) {
            arrayList.add((String) it2.next());
        }
        arrayList.add("legacy_append");
        FutureResultHolder futureResultHolder = this.dataFetcherRegistry;
        // The reorder runs under the holder's lock, so an appendDataFetcher on another thread
        // never sees the name list half rebuilt.
        synchronized (futureResultHolder) {
            // The names present before this call are saved first, because the list is cleared on
            // the next line.
            ArrayList arrayList2 = new ArrayList((List) futureResultHolder.bucketNames);
            ((List) futureResultHolder.bucketNames).clear();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                ((List) futureResultHolder.bucketNames).add((String) it3.next());
            }
            // Earlier names that are not in the new order are kept and appended after
            // legacy_append in their previous order; for example, a prior name X would end up
            // sixth.
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                String str = (String) it4.next();
                if (!arrayList.contains(str)) {
                    ((List) futureResultHolder.bucketNames).add(str);
                }
            }
        }
    }

    /**
     * Appends under the list's lock and returns this, so registration calls can be chained.
     */
    public ComponentRegistry appendModelLoader(Class cls, FileProcessor processor) {
        HeaderList variableholder = this.modelLoaders;
        synchronized (variableholder) {
            variableholder.entries.add(new ClassBinding(cls, processor));
        }
        return this;
    }

    public ComponentRegistry appendEncoder(Class cls, IntKeyProvider provider) {
        HeaderList variableholder = this.resourceEncoders;
        synchronized (variableholder) {
            // This is the same end-of-list append as in appendModelLoader, but locked on the
            // encoder list.
            variableholder.entries.add(new ClassHandlerPair(cls, provider));
        }
        return this;
    }

    public ComponentRegistry appendModelLoaderFactory(Class cls, Class cls2, Transformer2 transformer) {
        CachedModelLoaderRegistry cachedModelLoaderRegistry = this.modelLoaderRegistry;
        synchronized (cachedModelLoaderRegistry) {
            // The inner lock is nested inside the outer one, so adding the entry and clearing the
            // cache happen as one step for getModelLoaders, which reads the cache under the outer
            // lock.
            synchronized (cachedModelLoaderRegistry.registry) {
                LoaderEntry loaderEntry = new LoaderEntry(cls, cls2, transformer);
                List entries = cachedModelLoaderRegistry.registry.entries;
                // Inserting at index size is an append, so the new factory goes after all existing
                // ones.
                entries.add(entries.size(), loaderEntry);
            }
            // Clearing the per-class cache forces getModelLoaders to rebuild its lists with the
            // new factory included; without it, classes already looked up would keep their old
            // loader list.
            cachedModelLoaderRegistry.cache.map.clear();
        }
        return this;
    }

    public ComponentRegistry appendDataFetcher(String str, Class cls, Class cls2, ByteSourceLoader loader) {
        FutureResultHolder k = this.dataFetcherRegistry;
        synchronized (k) {
            // Entries are grouped by bucket name, so str decides which group holds this fetcher.
            k.getBucket(str).add(new TypeAdapterEntry(cls, cls2, loader));
        }
        return this;
    }

    public List getImageHeaderParsers() {
        List list;
        HeaderList variableholder = this.imageHeaderParsers;
        synchronized (variableholder) {
            // Only the reference is taken under the lock; the list returned is the holder's own
            // list, not a copy, so later appends show up in it.
            list = variableholder.entries;
        }
        if (!list.isEmpty()) {
            return list;
        }
        // An empty list is treated as an error here, not as a valid result.
        throw new Registry$NoImageHeaderParserException();
    }

    public List getModelLoaders(Object data) {
        List emptyList;
        CachedModelLoaderRegistry cachedModelLoaderRegistry = this.modelLoaderRegistry;
        // The cache is keyed by the model's exact runtime class, so each subclass gets its own
        // entry; a null model fails here with NullPointerException.
        Class cls = data.getClass();
        List modelLoaders;
        synchronized (cachedModelLoaderRegistry) {
            CacheEntry cacheEntry = (CacheEntry) cachedModelLoaderRegistry.cache.map.get(cls);
            if (cacheEntry == null) {
                modelLoaders = null;
            } else {
                modelLoaders = cacheEntry.loaders;
            }
            if (modelLoaders == null) {
                // On a miss, the list is built once and cached behind an unmodifiable wrapper, so
                // callers can't change the shared cached copy through it.
                modelLoaders = Collections.unmodifiableList(cachedModelLoaderRegistry.registry.build(cls));
                // The put must find no earlier entry for this class; if it finds one, an
                // IllegalStateException is thrown.
                if ((CacheEntry) cachedModelLoaderRegistry.cache.map.put(cls, new CacheEntry(modelLoaders)) != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + cls);
                }
            }
        }
        // When no loaders are registered at all, the exception carries only the model; the later
        // throw also passes the full list, showing that loaders existed but none accepted the
        // data.
        if (modelLoaders.isEmpty()) {
            throw new Registry$NoModelLoaderAvailableException(data);
        }
        int size = modelLoaders.size();
        List list = Collections.emptyList();
        boolean isFirst = true;
        // The result list is allocated only at the first accepting loader and sized to the loaders
        // still left; for example, with four loaders and the first match at index 1, the capacity
        // is 3. With no match, list stays the immutable empty list.
        for (int i = 0; i<size; i++){
            ImageDecoder3 loader = (ImageDecoder3) modelLoaders.get(i);
            if (loader.canDecode(data)) {
                if (isFirst) {
                    emptyList = new ArrayList(size - i);
                    list = emptyList;
                    isFirst = false;
                }
                list.add(loader);
            }
        }
        if (!list.isEmpty()) {
            return list;
        }
        throw new Registry$NoModelLoaderAvailableException(data, modelLoaders);
    }

    public DataFetcher getRewinder(Object obj) {
        DataFetcher b;
        ItemStore f = this.imageHeaderParserRegistry;
        synchronized (f) {
            Objects.requireNonNull(obj, "Argument must not be null");
            // An exact-class match is tried first; the other factories are scanned only when it is
            // absent.
            LoaderFactory d = (LoaderFactory) f.entries.get(obj.getClass());
            if (d == null) {
                Iterator it = f.entries.values().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    LoaderFactory d2 = (LoaderFactory) it.next();
                    // Takes the first factory, in the order values() yields them, whose data class
                    // is a supertype or interface of the object's class.
                    if (d2.getDataClass().isAssignableFrom(obj.getClass())) {
                        d = d2;
                        break;
                    }
                }
            }
            if (d == null) {
                // The fallback means a factory is always found, even for types that were never
                // registered.
                d = ItemStore.DEFAULT_FACTORY;
            }
            // create runs while the store is locked, so a concurrent appendRewinderFactory waits
            // until it returns.
            b = d.create(obj);
        }
        return b;
    }

    public ComponentRegistry appendRewinderFactory(LoaderFactory factory) {
        ItemStore f = this.imageHeaderParserRegistry;
        synchronized (f) {
            // The factory is stored under its data class, which is the key getRewinder checks
            // first.
            f.entries.put(factory.getDataClass(), factory);
        }
        return this;
    }

    public ComponentRegistry appendResourceDecoder(Class cls, Class cls2, Transformer transformer) {
        HeaderList variableholder = this.resourceDecoders;
        synchronized (variableholder) {
            // The decoder is appended last, after any decoders already registered for these
            // classes.
            variableholder.entries.add(new ResourceDecoderEntry(cls, cls2, transformer));
        }
        return this;
    }
}
