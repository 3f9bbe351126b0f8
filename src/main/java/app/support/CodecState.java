package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder with public fields. The constructor leaves table null, sets quality, offset and
 * position to zero, sets lastIndex to -1, and creates an empty pending list.
 */
public class CodecState {
    public int depth;
    public int lastIndex;
    public ByteBuffer2 buffer;
    public int[] table;
    public int offset;
    public int position;
    public int width;
    public int height;
    public int quality;
    public boolean finished;
    public final List pending;
    public int frameCount;

    public CodecState() {
      this.table = null;
      this.quality = 0;
      this.offset = 0;
      this.position = 0;
      this.pending = new ArrayList<>();
      this.lastIndex = -1;
    }
}
