/*
 * Three static helpers over an entry: attachListener does nothing, and getData and getFormat
 * return null for every input.
 */
package app.support;

import com.applovin.exoplayer2.g.a_2;

public abstract class PlayerUtils {
    public static void attachListener(a_2.a entry, com.applovin.exoplayer2.ac.a target) {
    }

    public static byte[] getData(a_2.a entry) {
        return null;
    }

    public static com.applovin.exoplayer2.v getFormat(a_2.a entry) {
        return null;
    }
}
