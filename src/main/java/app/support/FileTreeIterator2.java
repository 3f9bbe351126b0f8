/*
 * Walks a file tree lazily, depth first, using a stack of per-directory sources whose kind
 * options.mode picks. hasNext calls advance, which descends into subdirectories until it finds the
 * next value; next hands that value out and marks it consumed. The state field records where this
 * cycle stands.
 */
package app.support;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeIterator2 implements Iterator, Tagged5 {

    public Object nextValue;
    public final FileWalkOptions options;
    // 1 = next value ready, 2 = not computed yet, 3 = done, 4 = computing
    public int state;
    public final ArrayDeque stack;

    public FileTreeIterator2(FileWalkOptions options) {
        this.options = options;
        this.state = 2;
        ArrayDeque ad = new ArrayDeque<>();
        this.stack = ad;
        // A root that is neither a directory nor a file leaves the iterator finished before any
        // call.
        if (options.root.isDirectory()) {
            ad.push(createNode(options.root));
        } else if (options.root.isFile()) {
            ad.push(new OneShotRootFile(this, options.root));
        } else {
            this.state = 3;
        }
    }

    /**
     * Mode ordinal 0 gives a DirectoryWalker and 1 gives a FileTreeIterator; any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public final DirectorySource createNode(File file) {
        int e = StringFormatter.ordinalOf(this.options.mode);
        if (e != 0) {
            if (e != 1) {
                throw new NoWhenBranchMatchedException();
            } else {
                return new FileTreeIterator(this, file);
            }
        } else {
            return new DirectoryWalker(this, file);
        }
    }

    public final boolean advance() {
        // State 4 during the search makes a reentrant hasNext fail its requirement check.
        this.state = 4;
        File file;
        while (true) {
            FileBackedSource peek = (FileBackedSource) this.stack.peek();
            if (peek == null) {
                file = null;
                break;
            }
            file = peek.getFile();
            // A source that has nothing left is popped, and the search resumes in its parent.
            if (file == null) {
                this.stack.pop();
                continue;
            }
            // The search stops on a node's own directory, on a non-directory, or once the stack
            // depth reaches maxDepth. For example, with maxDepth 1 the stack already holds one
            // node, so a subdirectory of the root is returned without being entered.
            if (Intrinsics.areEqual(file, peek.file) || !file.isDirectory() || this.stack.size() >= this.options.maxDepth) {
                break;
            }
            this.stack.push(createNode(file));
        }
        if (file != null) {
            this.nextValue = file;
            this.state = 1;
        } else {
            this.state = 3;
        }
        return this.state == 1;
    }

    @Override
    public boolean hasNext() {
        int state = this.state;
        if (state == 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int ordinal = StringFormatter.ordinalOf(state);
        // Ordinal 0 answers true without work, ordinal 2 answers false, and any other ordinal
        // computes the next value.
        return ordinal != 0 ? (ordinal != 2 ? advance() : false) : true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 makes the next hasNext search again, so the same value is not returned
        // twice.
        this.state = 2;
        return this.nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
