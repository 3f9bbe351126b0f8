/*
 * Collects unrelated static helpers. They cover string concatenation and StringBuilder shortcuts,
 * formatted text for a TextView, and logging through Android Log and IronLog. There is also a
 * compare-and-set loop over sun.misc.Unsafe, plus three lookup methods that map an index from 1 to
 * 52 onto a percentage, a scale and an angle. The only shared state is the constant
 * ONE_TO_FIFTY_TWO array, which copyPrefix slices.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import android.util.Log;

import com.applovin.mediation.MaxAdFormat;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;

public abstract class StringFormatter {

    public static void appendAll(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    /**
     * Formats fmt with the first length elements of args. Arrays.copyOf pads with nulls if length
     * exceeds the array and throws for a negative length. logTag is only the name reported by the
     * not-null check, which never fires because String.format does not return null.
     */
    public static void showFormattedText(Object[] args, int length, String fmt, String logTag, TextView tv) {
        Object[] original = args;
        int newLength = length;
        String txt = String.format(fmt, Arrays.copyOf(original, newLength));
        Intrinsics.checkNotNullExpressionValue(txt, logTag);
        tv.setText(txt);
    }

    /**
     * Retries only while the field still holds expected, covering a failed swap that changed
     * nothing. It returns false as soon as another thread has stored a different value.
     */
    public static boolean compareAndSetObject(Unsafe u, Object obj, long offset, Object expected, Object x) {
        do {
            if (u.compareAndSwapObject(obj, offset, expected, x)) {
                return true;
            }
        } while (u.getObject(obj, offset) == expected);
        return false;
    }

    /**
     * Zero is rejected with a NullPointerException; any other value is shifted down by one, so 3
     * becomes 2.
     */
    public static int toZeroBased(int inputClassType) {
        if (inputClassType == 0) {
            throw new NullPointerException();
        }
        return inputClassType - 1;
    }

    /**
     * Codes 1 to 4 map to fixed names; any other code yields the text "null", not a null
     * reference.
     */
    public static String statusName(int status) {
        return status == 1 ? "OK" : status == 2 ? "TRANSIENT_ERROR" : status == 3 ? "FATAL_ERROR" : status == 4 ? "INVALID_PAYLOAD" : "null";
    }

    public static final int[] ONE_TO_FIFTY_TWO = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52};

    /**
     * n must lie between 0 and 52. A larger n makes arraycopy throw, and a negative n fails at
     * array creation. For example, copyPrefix(3) returns {1, 2, 3}.
     */
    public static int[] copyPrefix(int n) {
        int[] arr = new int[n];
        System.arraycopy(ONE_TO_FIFTY_TWO, 0, arr, 0, n);
        return arr;
    }

    public static int[] firstTwoSequence() {
        return copyPrefix(2);
    }

    public static int[] fullSequence() {
        return copyPrefix(52);
    }

    /**
     * A status of 0 throws a NullPointerException; otherwise the result is plain equality.
     */
    public static boolean isEqual(int status, int type) {
        if (status == 0) {
            throw new NullPointerException();
        }
        return status == type;
    }

    /**
     * Indexes outside 1 to 52 throw a NullPointerException. Inside the range the result is index +
     * 48, so 1 gives 49, 51 gives 99 and 52 gives 100.
     */
    public static float indexToPercent(int index) {
        if (index < 1 || index > 52) {
            throw new NullPointerException();
        }
        return index == 1 ? 49f : index == 2 ? 50f : index == 3 ? 51f : index == 4 ? 52f : index == 5 ? 53f : index == 6 ? 54f : index == 7 ? 55f : index == 8 ? 56f : index == 9 ? 57f : index == 10 ? 58f : index == 11 ? 59f : index == 12 ? 60f : index == 13 ? 61f : index == 14 ? 62f : index == 15 ? 63f : index == 16 ? 64f : index == 17 ? 65f : index == 18 ? 66f : index == 19 ? 67f : index == 20 ? 68f : index == 21 ? 69f : index == 22 ? 70f : index == 23 ? 71f : index == 24 ? 72f : index == 25 ? 73f : index == 26 ? 74f : index == 27 ? 75f : index == 28 ? 76f : index == 29 ? 77f : index == 30 ? 78f : index == 31 ? 79f : index == 32 ? 80f : index == 33 ? 81f : index == 34 ? 82f : index == 35 ? 83f : index == 36 ? 84f : index == 37 ? 85f : index == 38 ? 86f : index == 39 ? 87f : index == 40 ? 88f : index == 41 ? 89f : index == 42 ? 90f : index == 43 ? 91f : index == 44 ? 92f : index == 45 ? 93f : index == 46 ? 94f : index == 47 ? 95f : index == 48 ? 96f : index == 49 ? 97f : index == 50 ? 98f : index == 51 ? 99f : 100f;
    }

    /**
     * Indexes 1 and 52 both give 1. From 2 to 51 the values never decrease, starting at 0.08 and
     * reaching 0.9.
     */
    public static float indexToScale(int index) {
        if (index < 1 || index > 52) {
            throw new NullPointerException();
        }
        return index == 1 ? 1f : index == 2 ? 0.08f : index == 3 ? 0.08f : index == 4 ? 0.09f : index == 5 ? 0.09f : index == 6 ? 0.09f : index == 7 ? 0.1f : index == 8 ? 0.1f : index == 9 ? 0.11f : index == 10 ? 0.11f : index == 11 ? 0.11f : index == 12 ? 0.11f : index == 13 ? 0.12f : index == 14 ? 0.13f : index == 15 ? 0.13f : index == 16 ? 0.14f : index == 17 ? 0.14f : index == 18 ? 0.15f : index == 19 ? 0.15f : index == 20 ? 0.16f : index == 21 ? 0.17f : index == 22 ? 0.17f : index == 23 ? 0.18f : index == 24 ? 0.18f : index == 25 ? 0.2f : index == 26 ? 0.2f : index == 27 ? 0.21f : index == 28 ? 0.23f : index == 29 ? 0.23f : index == 30 ? 0.24f : index == 31 ? 0.24f : index == 32 ? 0.26f : index == 33 ? 0.26f : index == 34 ? 0.29f : index == 35 ? 0.33f : index == 36 ? 0.33f : index == 37 ? 0.36f : index == 38 ? 0.36f : index == 39 ? 0.41f : index == 40 ? 0.46f : index == 41 ? 0.46f : index == 42 ? 0.51f : index == 43 ? 0.51f : index == 44 ? 0.57f : index == 45 ? 0.57f : index == 46 ? 0.64f : index == 47 ? 0.72f : index == 48 ? 0.72f : index == 49 ? 0.8f : index == 50 ? 0.8f : index == 51 ? 0.9f : 1f;
    }

    /**
     * Indexes 1 and 52 give 0. Indexes 2 to 18 give 86, and the value then falls steadily,
     * reaching 1 at indexes 50 and 51.
     */
    public static int indexToAngle(int index) {
        if (index < 1 || index > 52) {
            throw new NullPointerException();
        }
        return index == 1 ? 0 : index == 2 ? 86 : index == 3 ? 86 : index == 4 ? 86 : index == 5 ? 86 : index == 6 ? 86 : index == 7 ? 86 : index == 8 ? 86 : index == 9 ? 86 : index == 10 ? 86 : index == 11 ? 86 : index == 12 ? 86 : index == 13 ? 86 : index == 14 ? 86 : index == 15 ? 86 : index == 16 ? 86 : index == 17 ? 86 : index == 18 ? 86 : index == 19 ? 85 : index == 20 ? 84 : index == 21 ? 83 : index == 22 ? 81 : index == 23 ? 79 : index == 24 ? 76 : index == 25 ? 73 : index == 26 ? 69 : index == 27 ? 65 : index == 28 ? 60 : index == 29 ? 55 : index == 30 ? 50 : index == 31 ? 46 : index == 32 ? 42 : index == 33 ? 38 : index == 34 ? 35 : index == 35 ? 32 : index == 36 ? 29 : index == 37 ? 26 : index == 38 ? 23 : index == 39 ? 20 : index == 40 ? 17 : index == 41 ? 14 : index == 42 ? 11 : index == 43 ? 9 : index == 44 ? 7 : index == 45 ? 5 : index == 46 ? 4 : index == 47 ? 3 : index == 48 ? 2 : index == 49 ? 2 : index == 50 ? 1 : index == 51 ? 1 : 0;
    }

    /**
     * Returns wall-clock milliseconds since the epoch, read from a new Date.
     */
    public static long currentTimeMillis() {
        return (new Date()).getTime();
    }

    /**
     * Attaches a protobuf tag property to the given builder, so the builder is used up by this
     * call.
     */
    public static FieldDescriptor withTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * The capacity only presizes the builder. For example, prefix "id=" with value 7 gives "id=7".
     */
    public static String buildString(int capacity, String prefix, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Appends the exception message, which StringBuilder writes as the text "null" when absent,
     * and returns the whole builder contents.
     */
    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String joinMixed(String s1, int i1, String s2, int i2, String s3) {
        return s1 + i1 + s2 + i2 + s3;
    }

    public static String joinWithLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The boolean is written as "true" or "false" before the character. For example, true with ';'
     * appends "true;".
     */
    public static String appendBoolChar(StringBuilder sb, boolean flag, char ch) {
        sb.append(flag);
        sb.append(ch);
        return sb.toString();
    }

    public static StringBuilder buildWithLong(String s1, long l1, String s2) {
        return new StringBuilder().append(s1).append(l1).append(s2);
    }

    public static StringBuilder buildThree(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    public static StringBuilder buildFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * Wraps the colour in a new ColorDrawable each call, so no drawable is shared between windows.
     */
    public static void setWindowBackgroundColor(int color, Window window) {
        ColorDrawable background = new ColorDrawable(color);
        window.setBackgroundDrawable(background);
    }

    /**
     * Builds the same text as buildString and logs it at warning level under tag instead of
     * returning it.
     */
    public static void logWarningWithCode(int capacity, String prefix, int value, String tag) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        Log.w(tag, sb.toString());
    }

    public static void prepareContext(Context context, String paramName) {
        // Throws with paramName as the reported name when context is null.
        Intrinsics.checkNotNullParameter(context, paramName);
        new LinkedHashMap<>();
    }

    /**
     * The label is written first and the prefix argument after it, both into the caller's builder.
     */
    public static void appendAdFormatLabel(MaxAdFormat adFormat, StringBuilder reason, String prefix) {
        reason.append(adFormat.getLabel());
        reason.append(prefix);
    }

    /**
     * Returns normally only for null; any non-null argument raises a ClassCastException.
     */
    public static void failIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void logVerbose(String prefix, String value, IronLog log) {
        log.verbose(prefix + value);
    }

    /**
     * Logs at error level through Log.e. The throwable is turned into text by concatenation, so no
     * stack trace is passed to the log.
     */
    public static void logDebugMessage(String prefix, Throwable throwable, String tag) {
        Log.e(tag, prefix + throwable);
    }

    /**
     * The text stays appended to the caller's builder after the whole builder contents are logged.
     */
    public static void logVerboseBuilder(StringBuilder builder, String text, IronLog log) {
        builder.append(text);
        log.verbose(builder.toString());
    }
}
