/*
 * Runnable that hands a stored stream array to one of four Streams helpers, chosen by kind when it
 * runs.
 */
package app.support;

import com.google.common.collect.Streams;

import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class StreamCloseTask implements Runnable {

    public final Object streams;

    public final int kind;

    public StreamCloseTask(BaseStream[] streams, int kind) {
        this.kind = kind;
        // Stored as Object; run casts it by kind. Kind 0 needs a LongStream[], 1 an IntStream[], 2
        // a DoubleStream[], and any other value a Stream[]; a mismatch throws ClassCastException.
        this.streams = streams;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Streams.i((LongStream[]) streams);
                break;
            case 1:
                Streams.e((IntStream[]) streams);
                break;
            case 2:
                Streams.h((DoubleStream[]) streams);
                break;
            default:
                Streams.c((Stream[]) streams);
                break;
        }
    }
}
