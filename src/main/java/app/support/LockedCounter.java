/*
 * Public ReentrantLock next to a public int count; callers choose when to take the lock.
 */
package app.support;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockedCounter {

    public final Lock lock = new ReentrantLock();
    public int count;
}
