/*
 * Limits how many callback nodes run at once. Waiting nodes sit in a chain starting at head and
 * running nodes in a chain ending at tail. release retires a finished node, moves one waiting node
 * to running when a slot is free, and hands that node to the executor after the lock is dropped.
 */
package app.support;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class TaskQueue {
    public static final CrashAndTokenHelper SHARED_LOCK = new CrashAndTokenHelper();
    public final Executor executor;
    public CallbackNode head;
    public final int maxConcurrency;
    public final ReentrantLock lock;
    public int running;
    public CallbackNode tail;

    /**
     * Mask value 1 sets the limit to 8 and value 2 replaces the executor with the shared default,
     * so mask 3 gives 8 slots on the default executor.
     */
    public TaskQueue(int var1, Executor var2, int var3) {
        if ((var3 & 1) != 0) {
            var1 = 8;
        }

        Executor var4;
        if ((var3 & 2) != 0) {
            AdsRuntime var5 = AdsRuntime.INSTANCE;
            var4 = AdsRuntime.defaultExecutor();
        } else {
            var4 = var2;
        }

        Intrinsics.checkNotNullParameter(var4, "executor");
        this.maxConcurrency = var1;
        this.executor = var4;
        this.lock = new ReentrantLock();
    }

    public final void release(CallbackNode var1) {
        this.lock.lock();
        // A non-null argument is a finished node: it leaves the running chain and frees its slot.
        // Passing null only tries to start waiting work.
        if (var1 != null) {
            this.tail = var1.unlink(this.tail);
            --this.running;
        }

        CallbackNode var3;
        // At most one waiting node is started per call. With a limit of 8 and 7 running, the head
        // node moves to running and the count becomes 8.
        if (this.running < this.maxConcurrency) {
            var3 = this.head;
            if (var3 != null) {
                this.head = var3.unlink(var3);
                this.tail = var3.insertAfter(this.tail, false);
                ++this.running;
                var3.queued = true;
            }
        } else {
            var3 = null;
        }

        // The lock is released before execute, so the task runs, and may call release again,
        // without this lock held.
        this.lock.unlock();
        if (var3 != null) {
            this.executor.execute(new ReleaseTask(var3, this, 11));
        }
    }
}
