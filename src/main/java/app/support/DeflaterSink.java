package app.support;

import java.nio.charset.Charset;
import java.util.zip.Deflater;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A sink with two modes: in mode 0 it writes a body straight through an HTTP codec's sink, in
 * mode 1 it compresses written data with a {@link Deflater} and writes it to another sink.
 */
public final class DeflaterSink implements Sink {
  public boolean closed;
  /** 0 for the codec body sink, 1 for the deflating sink. */
  public int mode;
  /** The target sink in mode 1, the forwarding timeout in mode 0. */
  public final Object sink;
  /** The deflater in mode 1, the HTTP codec in mode 0. */
  public final Object delegate;

  public DeflaterSink(BufferedByteSink sink, Deflater deflater) {
    this.mode = 1;
    this.sink = sink;
    this.delegate = deflater;
  }

  public DeflaterSink(HttpCodec codec) {
    this.mode = 0;
    this.delegate = codec;
    // Wraps the codec sink's timeout so that close can detach it again.
    this.sink = new DelegatingTimeout(codec.sink.timeout());
  }

  public DeflaterSink(HttpCodec codec, DefaultConstructorMarker marker) {
    this(codec);
  }

  /**
   * @param syncFlush If true this deflates with {@link Deflater#SYNC_FLUSH}.
   */
  public void deflate(boolean syncFlush) {
    Buffer2 buffer = ((BufferedByteSink) sink).buffer();
    while (true) {
      Segment s = buffer.writableSegment(1);

      // Writes into the tail segment from limit up to offset 8192; with limit 3000, at most 5192
      // bytes fit in one pass.
      int deflated = syncFlush
          ? ((Deflater) delegate).deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
          : ((Deflater) delegate).deflate(s.data, s.limit, 8192 - s.limit);

      // Complete segments are passed on after each chunk so the target buffer does not keep
      // growing.
      if (deflated > 0) {
        s.limit += deflated;
        buffer.size += deflated;
        ((BufferedByteSink) sink).emitCompleteSegments();
      } else if (((Deflater) delegate).needsInput()) {
        // The loop ends only when nothing came out and all input is used up; otherwise it keeps
        // draining the deflater.
        if (s.pos == s.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          buffer.head = s.pop();
          CommonUtils.recycleSegment(s);
        }
        return;
      }
    }
  }

  @Override public void write(Buffer2 source, long byteCount) {
    switch (mode) {
      case 0:
        if (closed) {
          throw new IllegalStateException("closed");
        }
        HttpUtil.checkOffsetAndCount(source.size, 0L, byteCount);
        ((HttpCodec) delegate).sink.write(source, byteCount);
        return;
      default:
        Util.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
          // Share bytes from the head segment of 'source' with the deflater.
          Segment head = source.head;
          // At most one segment is fed per pass. With byteCount 100 and 4000 bytes in the head,
          // only 100 are taken and the head segment stays.
          int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
          ((Deflater) delegate).setInput(head.data, head.pos, toDeflate);

          // Deflate those bytes into sink.
          deflate(false);

          // Mark those bytes as read.
          source.size -= toDeflate;
          // The deflater reads the segment's array in place, so the segment is marked read and
          // recycled only after deflate has run.
          head.pos += toDeflate;
          if (head.pos == head.limit) {
            source.head = head.pop();
            CommonUtils.recycleSegment(head);
          }

          byteCount -= toDeflate;
        }
        return;
    }
  }

  @Override public void flush() {
    switch (mode) {
      case 0:
        // After close, flush does nothing.
        if (!closed) {
          ((HttpCodec) delegate).sink.flush();
        }
        return;
      default:
        // SYNC_FLUSH pushes out all pending output, so the receiver can decode everything written
        // so far.
        deflate(true);
        ((BufferedByteSink) sink).flush();
        return;
    }
  }

  @Override public void close() {
    switch (mode) {
      case 0:
        if (!closed) {
          closed = true;
          // Runs only on the first close, so the timeout is detached once.
          HttpCodec.detachTimeout((HttpCodec) delegate, (DelegatingTimeout) sink);
          // Move the codec on to its next state.
          ((HttpCodec) delegate).state = 3;
        }
        return;
      default:
        // Repeated closes return at once.
        if (closed) return;

        // Emit deflated data to the underlying sink. If this fails, we'll throw it again at the
        // bottom of this method.
        Throwable thrown = null;
        // finish followed by deflate writes the remaining output and the end of the compressed
        // stream.
        try {
          ((Deflater) delegate).finish();
          deflate(false);
        } catch (Throwable e) {
          thrown = e;
        }

        // end runs even if finishing failed, and it must follow the last deflate call.
        try {
          ((Deflater) delegate).end();
        } catch (Throwable e) {
          if (thrown == null) thrown = e;
        }

        try {
          ((BufferedByteSink) sink).close();
        } catch (Throwable e) {
          if (thrown == null) thrown = e;
        }
        // Set even when a step failed, so a second close does not retry; only the first failure is
        // rethrown.
        closed = true;

        if (thrown != null) {
          Charset charset = Util.UTF_8;
          // sneakyThrow always throws; the outer throw only marks this path as ending.
          throw sneakyThrow(thrown);
        }
        return;
    }
  }

  @Override public Timeout2 timeout() {
    switch (mode) {
      case 0:
        return (DelegatingTimeout) sink;
      default:
        return ((BufferedByteSink) sink).timeout();
    }
  }

  @Override public String toString() {
    switch (mode) {
      case 1:
        return TextUtil.builder("DeflaterSink(").append((BufferedByteSink) sink).append(")").toString();
      default:
        return super.toString();
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so a checked exception passes out without being declared.
    throw (T) thrown;
  }
}
