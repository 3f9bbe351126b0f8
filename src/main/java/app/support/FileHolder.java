/*
 * Base class that keeps a final File and leaves getFile to subclasses.
 */
package app.support;

import java.io.File;

public abstract class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
