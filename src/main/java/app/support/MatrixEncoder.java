/*
 * Encodes string contents into a MatrixResult of a given format and size, with optional hints.
 */
package app.support;

import java.util.Map;

public interface MatrixEncoder {
    MatrixResult encode(String contents,
                        MatrixFormat format,
                        int width,
                        int height,
                        Map hints);
}
