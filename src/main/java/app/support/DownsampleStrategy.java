/*
 * Abstract sizing policy with shared constants built once in the static block. It holds four
 * SampleSizeStrategy instances told apart by their code, e as an alias of c, and a LoadOption
 * keyed by a fixed name whose default is e.
 */
package app.support;

abstract public class DownsampleStrategy {

    public static final DownsampleStrategy a;
    public static final DownsampleStrategy b;
    public static final DownsampleStrategy c;
    public static final DownsampleStrategy d;

    public static final DownsampleStrategy e;

    public static final boolean a_5;

    public static final LoadOption a_4;

    public abstract int a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    static {
        a = new SampleSizeStrategy(4);
        b = new SampleSizeStrategy(2);
        c = new SampleSizeStrategy(3);
        d = new SampleSizeStrategy(5);
        // Must run after c is assigned and before a_4; otherwise e and the option default would be
        // null.
        e = DownsampleStrategy.c;
        a_4 = LoadOption.create("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DownsampleStrategy.e);
        a_5 = true;
    }
}
