/*
 * Holds the root of a file walk and yields it through getFile a single time, with `consumed`
 * making later calls return null; a null rootFile is rejected, and the iterator argument is not
 * kept.
 */
package app.support;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class OneShotRootFile extends FileHolder {
    public boolean consumed;

    public OneShotRootFile(FileTreeIterator2 fileTreeIterator2, File rootFile) {
        super(rootFile);
        Intrinsics.checkNotNullParameter(rootFile, "rootFile");
    }

    // Hands out the root file on the first call only.
    @Override
    public File getFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return super.file;
    }
}
