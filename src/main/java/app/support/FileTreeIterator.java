/*
 * Steps through one directory. Each getFile call returns the next child from listFiles, then the
 * directory itself once, then null. The listing is read lazily on the first call and kept in
 * files, with position as the cursor into it.
 */
package app.support;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeIterator extends FileBackedSource {
    public int position;
    public boolean rootVisited;
    public final FileTreeIterator2 owner;
    public File[] files;
    public boolean filesLoaded;

    public FileTreeIterator(FileTreeIterator2 fileTreeIterator2, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.owner = fileTreeIterator2;
    }

    @Override
    public File getFile() {
        // When listFiles returns null, as it does for a non-directory or an I/O error, filesLoaded
        // stops later calls from listing again. The root is still returned once.
        if (!this.filesLoaded && this.files == null) {
            Objects.requireNonNull(this.owner.options);
            this.files = super.file.listFiles();
            if (this.files == null) {
                Objects.requireNonNull(this.owner.options);
                this.filesLoaded = true;
            }
        }
        File[] files2 = this.files;
        // With three children, calls one to three return them (position goes from 0 to 3), the
        // fourth returns the root and the fifth returns null.
        if (files2 != null && this.position < files2.length) {
            Intrinsics.checkNotNull(files2);
            int i = this.position;
            this.position = i + 1;
            return files2[i];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return super.file;
        }
        Objects.requireNonNull(this.owner.options);
        return null;
    }
}
