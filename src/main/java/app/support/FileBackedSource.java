/*
 * Abstract FileBase subtype that only passes its file to the parent constructor.
 */
package app.support;

import java.io.File;

public abstract class FileBackedSource extends FileBase {

    public FileBackedSource(File file) {
        super(file);
    }
}
