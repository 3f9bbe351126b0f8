/*
 * A Runnable that carries a value and a target list. Each run appends the value once, so running
 * it twice adds the value twice.
 */
package app.support;

import java.util.List;

/**
 * Posted by LockScreenUpdateAction outside mode 0: adds value to list on the main thread. Nothing
 * in the app makes that mode, so this is read from the names alone.
 */
public final class UpdateTask implements Runnable {
    public final Integer value;
    public final List list;
    public final int kind;

    public UpdateTask(Integer value, List list, int kind) {
        this.value = value;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        list.add(value);
    }
}
