/*
 * Static helpers that produce extractor arrays, either from a given factory or as an empty array.
 */
package app.support;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public abstract class ExtractorFactories
{
    static {
        // Loads the default factory when this class is initialized.
        com.applovin.exoplayer2.e.l defaultFactory = com.applovin.exoplayer2.e.l.a_8;
    }

    /**
     * uri and map are ignored: the result comes only from the factory's no-argument
     * createExtractors, and a null factory throws NullPointerException.
     */
    public static h_2[] createExtractors(com.applovin.exoplayer2.e.l extractorsFactory, Uri uri, Map map)
    {
        return extractorsFactory.createExtractors();
    }

    public static h_2[] emptyExtractors()
    {
        return new h_2[0];
    }
}
