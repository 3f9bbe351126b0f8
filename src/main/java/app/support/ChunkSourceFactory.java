/*
 * Bundles a fixed set of settings (a name, a buffer size, seven style or group values and two
 * flags). As an ItemFactory, it hands the whole bundle to each new PolystarContent it creates for
 * a drawable and layer.
 */
package app.support;

public class ChunkSourceFactory implements ItemFactory
{
    public final String name;
    public final boolean allowSeek;
    public final boolean useCache;

    public final int bufferSize;
    public final ItemGroup2 formatFactory;
    public final TextStyle extractorFactory;

    public final TextStyle loaderFactory;
    public final TextStyle bufferFactory;

    public final TextStyle chunkFactory;
    public final TextStyle timeoutFactory;
    public final TextStyle retryFactory;

    /**
     * Arguments arrive in a different order from the field declarations, and six of them share the
     * TextStyle type, so swapping two at a call site still compiles.
     */
    public ChunkSourceFactory(String name, int bufferSize,
                       TextStyle extractorFactory,
                       ItemGroup2 formatFactory,
                       TextStyle loaderFactory,
                       TextStyle bufferFactory,
                       TextStyle chunkFactory,
                       TextStyle timeoutFactory,
                       TextStyle retryFactory, boolean useCache,
                       boolean allowSeek) {
        this.name = name;
        this.bufferSize = bufferSize;
        this.extractorFactory = extractorFactory;
        this.formatFactory = formatFactory;
        this.loaderFactory = loaderFactory;
        this.bufferFactory = bufferFactory;
        this.chunkFactory = chunkFactory;
        this.timeoutFactory = timeoutFactory;
        this.retryFactory = retryFactory;
        this.useCache = useCache;
        this.allowSeek = allowSeek;
    }

    @Override
    public Content create(LottieDrawable lottieDrawable, DrawingLayer drawingLayer) {
        // Passes this, so the new content reads its settings from these final fields; each call
        // builds a separate instance.
        return new PolystarContent(lottieDrawable, drawingLayer, this);
    }
}
