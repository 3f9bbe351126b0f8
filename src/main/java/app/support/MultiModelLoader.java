/*
 * Combines several ImageDecoder3 loaders into one. A model is accepted if any loader accepts it,
 * and decode asks every accepting loader in list order. The cache parts of all non-null results go
 * into one list wrapped with the shared pool. The request key of the last non-null result becomes
 * the combined key.
 */
package app.support;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MultiModelLoader implements ImageDecoder3 {
    public final List modelLoaders;
    public final Pools.Pool listPool;

    public MultiModelLoader(List modelLoaders, Pools.Pool listPool) {
        this.modelLoaders = modelLoaders;
        this.listPool = listPool;
    }

    /**
     * Returns null when no loader accepts the model or all accepting loaders return null. E.g.
     * with three accepting loaders where the second yields null, the list has two entries and the
     * key is the third's.
     */
    @Override
    public ResponseHolder decode(Object model, int width, int height, Options options) {
        Key2 key = null;
        List arrayList = null;
        for (int i = 0; i < this.modelLoaders.size(); i++) {
            ImageDecoder3 modelLoader = (ImageDecoder3) this.modelLoaders.get(i);
            if (modelLoader.canDecode(model)) {
                ResponseHolder decode = modelLoader.decode(model, width, height, options);
                if (decode != null) {
                    key = decode.request;
                    if (arrayList == null) {
                        arrayList = new ArrayList(this.modelLoaders.size());
                    }
                    arrayList.add(decode.cache);
                }
            }
        }
        if (arrayList == null || arrayList.isEmpty() || key == null) {
            return null;
        }
        return new ResponseHolder(key, new PooledList(arrayList, this.listPool));
    }

    @Override
    public boolean canDecode(Object model) {
        Iterator it = this.modelLoaders.iterator();
        while (it.hasNext()) {
            if (((ImageDecoder3) it.next()).canDecode(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("MultiModelLoader{modelLoaders=");
        newBuilder.append(Arrays.toString(this.modelLoaders.toArray()));
        newBuilder.append('}');
        return newBuilder.toString();
    }
}
