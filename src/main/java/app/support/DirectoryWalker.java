/*
 * Walks one directory level of a FileTreeIterator2. Each nextFile call returns the root itself
 * first, then its children one at a time, then null. The child list is read lazily, on the first
 * call after the root, and then cached.
 */
package app.support;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryWalker extends WalkState {

    /**
     * Only the owner's options are read here, and only through non-null checks.
     */
    public final FileTreeIterator2 owner;

    public File[] files;

    public int fileIndex;
    /**
     * Whether the root has been returned yet; this decides whether the next call yields the root
     * or a child.
     */
    public boolean rootVisited;

    public DirectoryWalker(FileTreeIterator2 fileTreeIterator2, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.owner = fileTreeIterator2;
    }

    // Returns the root directory first, then each of its children; null once all are done.
    @Override
    public File nextFile() {
        if (!this.rootVisited) {
            Objects.requireNonNull(this.owner.options);
            this.rootVisited = true;
            return this.root;
        }
        File[] fileArr = this.files;
        // A cached list that has been fully consumed ends the walk.
        if (fileArr != null && this.fileIndex >= fileArr.length) {
            Objects.requireNonNull(this.owner.options);
            return null;
        }
        if (fileArr == null) {
            // File.listFiles returns null when the root is not a readable directory. That case,
            // like an empty directory, ends the walk right after the root.
            File[] listFiles = this.root.listFiles();
            this.files = listFiles;
            if (listFiles == null) {
                Objects.requireNonNull(this.owner.options);
            }
            File[] listed = this.files;
            if (listed == null || listed.length == 0) {
                Objects.requireNonNull(this.owner.options);
                return null;
            }
        }
        File[] current = this.files;
        Intrinsics.checkNotNull(current);
        // Post-increments the index. For a root with children a and b, the calls return root, a, b
        // and then null.
        int i = this.fileIndex;
        this.fileIndex = i + 1;
        return current[i];
    }
}
