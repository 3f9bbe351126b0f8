/*
 * Marker interface that adds nothing to Closeable, so types can be grouped under it.
 */
package app.support;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
