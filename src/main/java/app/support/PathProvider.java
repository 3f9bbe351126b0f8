/*
 * Content that can build an android.graphics.Path on demand.
 */
package app.support;

import android.graphics.Path;

public interface PathProvider extends Content {
    Path buildPath();
}
