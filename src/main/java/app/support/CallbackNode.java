/*
 * Node of a circular doubly linked list of Runnable callbacks owned by a TaskQueue; the caller
 * keeps the list's head, passes it into insertAfter and unlink, and stores back the node each
 * returns. Both methods first assert through TaskQueue.SHARED_LOCK that the node is detached or
 * attached as required.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackNode {
    public CallbackNode next;
    public CallbackNode previous;
    public boolean queued;
    public final Runnable callback;
    public final TaskQueue owner;

    public CallbackNode(TaskQueue taskQueue, Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "callback");
        this.owner = taskQueue;
        this.callback = runnable;
    }

    public final CallbackNode insertAfter(CallbackNode callbackNode, boolean z) {
        StateChecker shared_lock = TaskQueue.SHARED_LOCK;
        shared_lock.check(this.previous == null);
        shared_lock.check(this.next == null);
        // No anchor means an empty list: the node links to itself, forming a ring of one, and
        // serves as the anchor.
        if (callbackNode == null) {
            this.next = this;
            this.previous = this;
            callbackNode = this;
        } else {
            this.previous = callbackNode;
            this.next = callbackNode.next;
            CallbackNode callbackNode2 = this.next;
            if (callbackNode2 != null) {
                callbackNode2.previous = this;
            }
            callbackNode = this.previous;
            if (callbackNode != null) {
                CallbackNode callbackNode3 = this.next;
                // The former successor now points back at this node, so this sets the anchor's
                // next to this node and completes the splice.
                callbackNode.next = callbackNode3 == null ? null : callbackNode3.previous;
            }
        }
        // With the flag set the new node is returned as head; otherwise the anchor is kept, or the
        // new node when the list was empty.
        return z ? this : callbackNode;
    }

    public final CallbackNode unlink(CallbackNode callbackNode) {
        StateChecker shared_lock = TaskQueue.SHARED_LOCK;
        boolean z = false;
        shared_lock.check(this.previous != null);
        if (this.next != null) {
            z = true;
        }
        shared_lock.check(z);
        // Removing the head moves the head to its predecessor; a node that was its own predecessor
        // was alone, so the list becomes empty and null is returned.
        if (callbackNode == this) {
            callbackNode = this.previous;
            if (callbackNode == this) {
                callbackNode = null;
            }
        }
        CallbackNode previousNode = this.previous;
        if (previousNode != null) {
            previousNode.next = this.next;
        }
        CallbackNode nextNode = this.next;
        if (nextNode != null) {
            nextNode.previous = previousNode;
        }
        // Clearing both links lets the node pass insertAfter's detached checks again.
        this.next = null;
        this.previous = null;
        return callbackNode;
    }
}
