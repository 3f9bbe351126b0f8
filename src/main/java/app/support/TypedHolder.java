/*
 * One class implementing many callback and writer interfaces: kind records the role an instance
 * plays, and target holds that role's object. Each method casts target to the type its role needs,
 * so calling a method that does not fit the role throws ClassCastException. Kind 5 holds a
 * one-count latch, kind 11 an EAN writer, kind 20 a timed executor, kind 21 a set and kind 6 a
 * Field. Kind 9 holds an OutputWriter whose writer field points back at this holder. The write
 * methods map typed field writes onto that writer's raw, varint and zigzag calls.
 */
package app.support;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Shared holder; kind selects which role the target object plays.
public class TypedHolder implements PlaceholderMarker, OnApplyWindowInsetsListener, SuccessCallback, FailureCallback, ObjectFactory, MatrixEncoder, AdLoadCallback3, OnUserEarnedRewardListener {
    public int kind;
    public Object target;

    /**
     * Kinds other than 5, 11, 20 and 21 leave target null.
     */
    public TypedHolder(int i) {
        this.kind = i;
        if (i == 5) {
            this.target = new CountDownLatch(1);
            return;
        }
        if (i == 11) {
            this.target = new EanWriter(0);
        } else if (i == 20) {
            this.target = new TimedExecutor(5, 5L, TimeUnit.MINUTES);
        } else {
            if (i != 21) {
                return;
            }
            this.target = new LinkedHashSet();
        }
    }

    public TypedHolder(Field field) {
        this.kind = 6;
        this.target = field;
    }

    /**
     * Links both ways: the writer's writer field gets this holder, which writeGroup hands to the
     * nested schema.
     */
    public TypedHolder(OutputWriter outputWriter) {
        this.kind = 9;
        Charset charset = CharsetHolder.charset;
        this.target = outputWriter;
        outputWriter.writer = this;
    }

    public TypedHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public TypedHolder(int i, long j, TimeUnit timeUnit) {
        this.kind = 20;
        this.target = new TimedExecutor(i, j, timeUnit);
    }

    /**
     * Synchronized on this holder, so removals from the kind 21 set run one at a time.
     */
    public synchronized void unregister(Subscriber subscriber) {
        ((Set) this.target).remove(subscriber);
    }

    /**
     * UPC-A is encoded as EAN-13 with a leading zero, e.g. 12345678901 becomes 012345678901. Any
     * other format is rejected before the EAN writer is used.
     */
    @Override
    public MatrixResult encode(String contents, MatrixFormat format, int width, int height, Map hints) {
        if (format != MatrixFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        return ((EanWriter) this.target).encode("0".concat(String.valueOf(contents)), MatrixFormat.EAN_13, width, height, hints);
    }

    /**
     * Invokes target as a no-argument Constructor. Failures are rethrown as RuntimeException
     * naming the constructor; for an exception thrown inside the constructor, the cause is that
     * inner exception rather than its wrapper.
     */
    @Override
    public Object construct() {
        try {
            return ((Constructor) this.target).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            StringBuilder newBuilder = StringBuilders.newBuilder("Failed to invoke ");
            newBuilder.append((Constructor) this.target);
            newBuilder.append(" with no args");
            throw new RuntimeException(newBuilder.toString(), e);
        } catch (InvocationTargetException e2) {
            StringBuilder newBuilder2 = StringBuilders.newBuilder("Failed to invoke ");
            newBuilder2.append((Constructor) this.target);
            newBuilder2.append(" with no args");
            throw new RuntimeException(newBuilder2.toString(), e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // Should wrapIllegalAccess return, throw null raises a NullPointerException, so this
            // path never returns a value.
            AppUtils3.wrapIllegalAccess(e3);
            throw null;
        }
    }

    /**
     * Kind 4 treats resource as file names to keep. A cache file is deleted only if it is missing
     * from that list and its hash differs from the provider's current value; a listed file, or one
     * hashing to current, survives. Every other kind counts down the latch.
     */
    public void apply(Object resource) {
        switch (this.kind) {
            case 4:
                ExtractionConfig extractionConfig = (ExtractionConfig) this.target;
                List list = (List) resource;
                int current = extractionConfig.provider.current();
                for (File file : extractionConfig.listCacheFiles()) {
                    if (!list.contains(file.getName()) && ExtractionConfig.fileHash(file, true) != current) {
                        ExtractionConfig.deleteFile(file);
                    }
                }
                break;
            default:
                ((CountDownLatch) this.target).countDown();
                break;
        }
    }

    public void writeBool(int i, boolean z) throws IOException {
        ((OutputWriter) this.target).writeBool(i, z);
    }

    public void writeBytes(int i, ByteSequence byteSequence) throws IOException {
        ((OutputWriter) this.target).writeBytes(i, byteSequence);
    }

    public void writeDouble(int i, double d) throws IOException {
        OutputWriter outputWriter = (OutputWriter) this.target;
        Objects.requireNonNull(outputWriter);
        // Writes the double's raw 64-bit pattern through the fixed 64-bit path, keeping NaN
        // payloads; a null writer throws first.
        outputWriter.writeRawLong(i, Double.doubleToRawLongBits(d));
    }

    public void writeUInt32(int i, int i2) throws IOException {
        ((OutputWriter) this.target).writeVarint32(i, i2);
    }

    public void writeFixed32(int i, int i2) throws IOException {
        ((OutputWriter) this.target).writeRawInt(i, i2);
    }

    public void writeFixed64(int i, long j) throws IOException {
        ((OutputWriter) this.target).writeRawLong(i, j);
    }

    public void writeFloat(int i, float f) throws IOException {
        OutputWriter outputWriter = (OutputWriter) this.target;
        Objects.requireNonNull(outputWriter);
        outputWriter.writeRawInt(i, Float.floatToRawIntBits(f));
    }

    public void writeGroup(int i, Object obj, Schema schema) throws IOException {
        OutputWriter outputWriter = (OutputWriter) this.target;
        MessageLite messageLite = (MessageLite) obj;
        // Opens the group with wire type 3 and writes the nested fields through the back-linked
        // holder. It then closes the group with wire type 4 under the same field number.
        outputWriter.writeTag(i, 3);
        schema.writeTo(messageLite, outputWriter.writer);
        outputWriter.writeTag(i, 4);
    }

    public void writeInt32(int i, int i2) throws IOException {
        ((OutputWriter) this.target).writeVarint32(i, i2);
    }

    public void writeUInt64(int i, long j) throws IOException {
        ((OutputWriter) this.target).writeVarint64(i, j);
    }

    public void writeAny(int i, Object obj) throws IOException {
        // Strings go to writeString; any other value must be a ByteSequence or the cast throws.
        if (obj instanceof String) {
            ((OutputWriter) this.target).writeString(i, (String) obj);
        } else {
            ((OutputWriter) this.target).writeBytes(i, (ByteSequence) obj);
        }
    }

    /**
     * Copies the bottom, left and right system window insets into the host and refreshes it. The
     * top inset is left out, and the same insets object is returned for later listeners.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        ((AnimationHost) this.target).insetBottom = windowInsets.getSystemWindowInsetBottom();
        ((AnimationHost) this.target).insetLeft = windowInsets.getSystemWindowInsetLeft();
        ((AnimationHost) this.target).insetRight = windowInsets.getSystemWindowInsetRight();
        ((AnimationHost) this.target).refresh();
        return windowInsets;
    }

    /**
     * Counts down the same latch as apply, so a waiter is released on failure as well as on
     * success.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Notifies the host's listener without passing on the reward item.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedListenerHost) this.target).listener.onUserEarnedReward();
    }

    public void writeMessage(int i, Object obj, Schema schema) throws IOException {
        ((OutputWriter) this.target).writeMessageField(i, (MessageLite) obj, schema);
    }

    public void writeSFixed32(int i, int i2) throws IOException {
        ((OutputWriter) this.target).writeRawInt(i, i2);
    }

    public void writeSFixed64(int i, long j) throws IOException {
        ((OutputWriter) this.target).writeRawLong(i, j);
    }

    public void writeSInt32(int i, int i2) throws IOException {
        ((OutputWriter) this.target).writeRawVarint32(i, OutputWriter.zigZag32(i2));
    }

    public void writeSInt64(int i, long j) throws IOException {
        ((OutputWriter) this.target).writeVarint64(i, OutputWriter.zigZag64(j));
    }

    @Override
    public String toString() {
        // Kind 6 shows the wrapped Field's description; every other kind uses the inherited
        // default.
        switch (this.kind) {
            case 6:
                return ((Field) this.target).toString();
            default:
                return super.toString();
        }
    }

    public void writeEnum(int i, int i2) throws IOException {
        ((OutputWriter) this.target).writeRawVarint32(i, i2);
    }

    public void writeInt64(int i, long j) throws IOException {
        ((OutputWriter) this.target).writeVarint64(i, j);
    }
}
