/*
 * Holds the settings of one image load and uses them to query the shared component registry. It
 * finds which loaders give data for the model and which resource and transcode classes apply. It
 * also finds which decode and transcode chain runs for a data class, which encoder writes source
 * data, and which transformation applies. registry, model, width, height, requestOptions,
 * resourceClass, transcodeClass and transformations must be set before the query methods run.
 * getDecodePaths and getTranscodeClasses fill their lists once and return the same list while
 * their loaded flags stay true. buildLoadPath and getRegisteredResourceClasses use caches kept in
 * the registry instead.
 */
package app.support;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Registry$NoSourceEncoderAvailableException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPlan {
    /**
     * Filled by getDecodePaths; its contents are current only while decodePathsLoaded is true.
     */
    public final List<ResponseHolder> decodePaths = new ArrayList<>();
    /**
     * Distinct keys gathered by getTranscodeClasses from the decode results; current only while
     * transcodePathsLoaded is true.
     */
    public final List transcodeClasses = new ArrayList<>();
    public boolean decodePathsLoaded;

    public TaskFilter key;
    public TaskPriority memoryCache;
    public Digestible target;
    public GlideContext registry;
    public Object model;
    public Engine engine;

    public int width;
    public int height;
    public CacheOptions requestOptions;
    public Class<?> resourceClass;
    public Class<?> transcodeClass;
    /**
     * Looked up by getTransformation, first by exact class and then by supertype.
     */
    public Map transformations;
    public boolean transformationRequired;
    public boolean transcodePathsLoaded;
    public boolean isLocked;

    public List getTranscodeClasses() {
        if (transcodePathsLoaded) {
            return transcodeClasses;
        }

        transcodePathsLoaded = true;
        // Each holder adds its request and then every entry of its headers, each only once and in
        // first-seen order. For example, holders [a,[b,c]] and [b,[a]] give [a,b,c].
        transcodeClasses.clear();
        List<ResponseHolder> responseHolders = getDecodePaths();
        for (int i = 0; i < responseHolders.size(); i++) {
            ResponseHolder current = responseHolders.get(i);
            if (!transcodeClasses.contains(current.request)) {
                transcodeClasses.add(current.request);
            }
            for (int j = 0; j < current.headers.size(); j++) {
                if (!transcodeClasses.contains(current.headers.get(j))) {
                    transcodeClasses.add(current.headers.get(j));
                }
            }
        }

        return transcodeClasses;
    }

    /**
     * Delegates to the engine's cache store, so engine must already be set.
     */
    public CacheStore getEngine() {
        return engine.getCacheStore();
    }

    public List getDecodePaths() {
        if (decodePathsLoaded) {
            return decodePaths;
        }

        decodePathsLoaded = true;
        decodePaths.clear();
        // Asks every model loader registered for the model and skips any loader that returns null.
        // The list may end up empty but is never null.
        List imageLoaders = registry.getRegistry().getModelLoaders(model);
        for (int i = 0, size = imageLoaders.size(); i < size; i++) {
            ImageDecoder3 loader = (ImageDecoder3) imageLoaders.get(i);
            ResponseHolder path =
                    loader.decode(model, width, height, requestOptions);
            if (path != null) {
                decodePaths.add(path);
            }
        }

        return decodePaths;
    }

    /**
     * Returns the cached chain from dataClass through resourceClass to transcodeClass, building it
     * at most once per class triple. A null result means no decoder and transcoder combination is
     * registered, and that outcome is cached as well.
     */
    public ConverterSet buildLoadPath(Class<?> dataClass) {
        ComponentRegistry registry = this.registry.getRegistry();
        Class<?> resourceClass = this.resourceClass;
        Class<?> transcodeClass = this.transcodeClass;
        LoadPathCache loadPathCache = registry.loadPathCache;
        AtomicReference keyRef = loadPathCache.keyRef;
        ConverterSet path = null;
        // The lookup key is borrowed from keyRef with getAndSet(null), so two threads never fill
        // the same instance; a thread that finds none makes its own. The key is put back after the
        // lookup.
        MultiClassKey key = (MultiClassKey) keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.first = dataClass;
        key.second = resourceClass;
        key.third = transcodeClass;
        ConverterSet cached;
        synchronized (loadPathCache.cache) {
            cached = (ConverterSet) loadPathCache.cache.get(key);
        }
        loadPathCache.keyRef.set(key);
        // A cached NO_PATHS entry means no load path exists for this combination
        if (!LoadPathCache.NO_PATHS.equals(cached)) {
            // On a cache miss, a DecodePath is built for each candidate resource class and each
            // transcode class reachable from it.
            if (cached == null) {
                ArrayList decodePathList = new ArrayList<>();
                for (Class registeredResourceClass : (ArrayList<Class>) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                    for (Class registeredTranscodeClass : (ArrayList<Class>) registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)) {
                        RegistryStore decoderRegistry = registry.decoderRegistry;
                        ArrayList decoders;
                        // Decoders are collected bucket by bucket in the order of
                        // decoderRegistry.first, keeping each entry that handles dataClass to this
                        // resource class. Buckets with no entry list are skipped.
                        synchronized (decoderRegistry) {
                            decoders = new ArrayList<>();
                            for (String bucket : (List<String>) decoderRegistry.first) {
                                List entries = (List) ((Map) decoderRegistry.second).get(bucket);
                                if (entries == null) {
                                    continue;
                                }
                                for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                                    if (entry.handles(dataClass, registeredResourceClass)) {
                                        decoders.add(entry.decoder);
                                    }
                                }
                            }
                        }
                        EntryRegistry transcoders = registry.transcoderRegistry;
                        ResultTranscoder transcoder;
                        synchronized (transcoders) {
                            // No conversion is needed when the resource class is already
                            // assignable to the transcode class, so the unit transcoder is used.
                            // Otherwise the first matching registered entry wins. If none matches,
                            // IllegalArgumentException is thrown, which aborts the whole build
                            // before anything is cached.
                            if (registeredTranscodeClass.isAssignableFrom(registeredResourceClass)) {
                                transcoder = UnitTranscoder.INSTANCE;
                            } else {
                                Iterator iterator = transcoders.entries.iterator();
                                TranscoderEntry entry;
                                do {
                                    if (!iterator.hasNext()) {
                                        throw new IllegalArgumentException("No transcoder registered to transcode from "
                                                + registeredResourceClass + " to " + registeredTranscodeClass);
                                    }
                                    entry = (TranscoderEntry) iterator.next();
                                } while (!entry.handles(registeredResourceClass, registeredTranscodeClass));
                                transcoder = entry.transcoder;
                            }
                        }
                        decodePathList.add(new DecodePath(dataClass, registeredResourceClass, registeredTranscodeClass,
                                decoders, transcoder, registry.listPool));
                    }
                }
                // An empty result is cached as NO_PATHS, so the next call returns null without
                // rebuilding.
                if (decodePathList.isEmpty()) {
                    path = null;
                } else {
                    path = new ConverterSet(dataClass, resourceClass, transcodeClass, decodePathList, registry.listPool);
                }
                LoadPathCache pathCache = registry.loadPathCache;
                ArrayMap cacheMap = pathCache.cache;
                synchronized (cacheMap) {
                    // A new key object is stored, because the borrowed one was returned to keyRef
                    // and later lookups will overwrite its fields.
                    pathCache.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                            path != null ? path : LoadPathCache.NO_PATHS);
                }
            } else {
                path = cached;
            }
        }
        return path;
    }

    /**
     * Lists the resource classes reachable from the model's class that also have at least one
     * transcode route to transcodeClass, without duplicates. The answer is cached in
     * resourceClassCache per class triple.
     */
    public List getRegisteredResourceClasses() {
        ComponentRegistry registry = this.registry.getRegistry();
        Class modelClass = model.getClass();
        Class<?> resourceClass = this.resourceClass;
        Class<?> transcodeClass = this.transcodeClass;
        RegistryStore resourceClassCache = registry.resourceClassCache;
        // Uses the same borrow-and-return key scheme as buildLoadPath.
        MultiClassKey key = (MultiClassKey) ((AtomicReference) resourceClassCache.first).getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            key.first = modelClass;
            key.second = resourceClass;
            key.third = transcodeClass;
        }
        List result;
        synchronized ((ArrayMap) resourceClassCache.second) {
            result = (List) ((ArrayMap) resourceClassCache.second).get(key);
        }
        ((AtomicReference) resourceClassCache.first).set(key);
        if (result == null) {
            ArrayList resourceClasses = new ArrayList<>();
            result = resourceClasses;
            ModelLoaderRegistry modelLoaderRegistry = registry.modelLoaderRegistry;
            List dataClasses;
            synchronized (modelLoaderRegistry) {
                dataClasses = modelLoaderRegistry.loaderFactory.getDataClasses(modelClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClasses) {
                for (Class registeredResourceClass : (ArrayList<Class>) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                    if (!((ArrayList) registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)).isEmpty()
                            && !resourceClasses.contains(registeredResourceClass)) {
                        resourceClasses.add(registeredResourceClass);
                    }
                }
            }
            RegistryStore classCache = registry.resourceClassCache;
            // The cache holds an unmodifiable view over the list just built.
            List unmodifiable = Collections.unmodifiableList(result);
            ArrayMap cacheMap = (ArrayMap) classCache.second;
            synchronized (cacheMap) {
                ((ArrayMap) classCache.second).put(new MultiClassKey(modelClass, resourceClass, transcodeClass), unmodifiable);
            }
        }
        return result;
    }

    /**
     * Returns the encoder of the first registered entry whose data class is data's class or a
     * supertype of it. When none matches, the labelled block exits with null and
     * NoSourceEncoderAvailableException is thrown; data must not be null.
     */
    public FileProcessor getSourceEncoder(Object data) {
        EntryRegistry encoderRegistry = registry.getRegistry().encoderRegistry;
        Class dataClass = data.getClass();
        FileProcessor result;
        search: {
            synchronized (encoderRegistry) {
                Iterator iterator = encoderRegistry.entries.iterator();
                EncoderEntry entry;
                do {
                    if (!iterator.hasNext()) {
                        result = null;
                        break search;
                    }
                    entry = (EncoderEntry) iterator.next();
                } while (!entry.dataClass.isAssignableFrom(dataClass));
                result = entry.encoder;
            }
        }
        if (result == null) {
            throw new Registry$NoSourceEncoderAvailableException(data.getClass());
        } else {
            return result;
        }
    }
    
    /**
     * True exactly when buildLoadPath finds a chain; as a side effect, it builds and caches that
     * chain.
     */
    public boolean hasLoadPath(Class<?> dataClass) {
        return buildLoadPath(dataClass) != null;
    }

    /**
     * Looks up resourceClass exactly, then falls back to the first entry whose key is a supertype
     * of it, in the map's iteration order.
     */
    public ImageTransform getTransformation(Class<?> resourceClass) {
        ImageTransform result = (ImageTransform) transformations.get(resourceClass);

        if (result == null) {
            for (Iterator<Map.Entry> i =
                         transformations.entrySet().iterator(); i.hasNext(); ) {
                Map.Entry entry = i.next();
                if (((Class) entry.getKey()).isAssignableFrom(resourceClass)) {
                    result = (ImageTransform) entry.getValue();
                    break;
                }
            }
        }

        // With no match, an exception is thrown only when the map is empty and a transformation is
        // required. In every other case, including a non-empty map without a match, the empty
        // transformation is returned.
        if (result == null) {
            if (transformations.isEmpty() && transformationRequired) {
                throw new IllegalArgumentException(
                        "Missing transformation for "
                                + resourceClass
                                + ". If you wish to"
                                + " ignore unknown resource types, use the optional"
                                + " transformation methods.");
            } else {
                return (EmptyTransformation) EmptyTransformation.INSTANCE;
            }
        } else {
            return result;
        }

    }

}
