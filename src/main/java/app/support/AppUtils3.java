/*
 * Static helpers for argument and radix checks, caller-tagged debug and error logging, character
 * comparison, progression bound alignment, an app signing hash, reflective Unity messaging,
 * US-locale date formats and chunked copying from a patch stream. The logging methods capture the
 * caller's stack frame into three shared static fields, and formatLogMessage then reads those
 * fields, so capture must happen before formatting. The signature lookup goes through
 * getPackageInfo_shadow, which asks PackageManagerInvokeRedirect using this class's class loader.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public abstract class AppUtils3 {

    /**
     * Caller's line number, file name and method name as last recorded by captureCallerInfo; every
     * log call overwrites them and formatLogMessage reads them, so they describe only the most
     * recent log call.
     */
    public static int lineNumber;
    public static String lastFileName = "";
    public static String lastMethodName = "";

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Accepts radixes 2 through 36 inclusive and returns the input unchanged; for 37 it throws
     * with the message "radix 37 was not in valid range 2..36".
     */
    public static final int checkRadix(int i) {
        if (!new IntRange(2, 36).contains(i)) {
            StringBuilder sb = new StringBuilder();
            String substring = "radix " + i + " was not in valid range ";
            sb.append(substring);
            sb.append(new IntRange(2, 36));
            throw new IllegalArgumentException(sb.toString());
        }
        return i;
    }

    /**
     * Never returns normally: it always throws a RuntimeException with the given exception as its
     * cause, so the declared return type only lets a caller write it after throw.
     */
    public static RuntimeException wrapIllegalAccess(IllegalAccessException illegalAccessException) {
        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.9.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", illegalAccessException);
    }

    /**
     * Produces "[method:line]message" from the shared fields, e.g. "[onCreate:42]started"; the
     * values are stale unless captureCallerInfo ran just before.
     */
    public static final String formatLogMessage(String message) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[").append(lastMethodName).append(":").append(lineNumber).append("]").append(message);
        String stringBuilder = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "buffer.toString()");
        return stringBuilder;
    }


    public static final void logDebug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        StackTraceElement[] e;
        // The Throwable is created here, so frame 0 is logDebug itself and frame 1, which
        // captureCallerInfo reads, is the code that called logDebug.
        e = new Throwable().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(e, "Throwable().stackTrace");
        captureCallerInfo(e);
        // The tag combines a fixed prefix with the caller's source file name.
        String tag = MapUtils.concatStrings("battery_saver_tag - ", lastFileName);
        String formattedMessage = formatLogMessage(message);

        Log.d(tag, formattedMessage);
    }

    public static final void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        StackTraceElement[] e;
        // As in logDebug, frame 1 of this trace is the code that called logError.
        e = new Throwable().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(e, "Throwable().stackTrace");
        captureCallerInfo(e);
        String tag = MapUtils.concatStrings("battery_saver_tag - ", lastFileName);
        String formattedMessage = formatLogMessage(message);
        Log.e(tag, formattedMessage);
    }

    /**
     * Equal chars always match, and with z false nothing else does; otherwise the chars are
     * compared after upper-casing, then again after lower-casing those upper-cased forms, which
     * catches letters whose case mappings are not symmetric.
     */
    public static final boolean charsMatch(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }


    /**
     * Hashes each signing certificate separately with SHA-1, Base64-encodes each digest and joins
     * the results with ":"; an unknown package or a missing SHA-1 provider yields "".
     */
    public static final String getSigningHash(Context context) {
        try {
            Signature[] signatures = getPackageInfo_shadow(context.getPackageManager(), context.getPackageName(), 64).signatures;
            StringBuilder sb = new StringBuilder();
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            Intrinsics.checkNotNullExpressionValue(signatures, "signatures");
            int length = signatures.length;
            int i = 0;
            while (i < length) {
                Signature signature = signatures[i];
                i++;
                // digest() resets the MessageDigest, so reusing one instance across the loop does
                // not mix the bytes of different signatures.
                instance.update(signature.toByteArray());
                sb.append(Base64.encodeToString(instance.digest(), 0));
                sb.append(":");
            }
            // Drops the trailing ":"; with no signatures the builder stays empty and "" is
            // returned.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
            return sb2;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Reads frame 1 of the given trace into the shared fields; a trace shorter than two frames
     * stores the text "null" for both names and 0 for the line, and any throwable is swallowed so
     * logging does not fail here.
     */
    public static final void captureCallerInfo(StackTraceElement[] e) {
        try {
            Result.Companion logger = Result.Companion;
            StackTraceElement stackTraceElement = (StackTraceElement) ArraysKt.getOrNull(e, 1);
            lastFileName = String.valueOf(stackTraceElement != null ? stackTraceElement.getFileName() : null);
            StackTraceElement stackTraceElement2 = (StackTraceElement) ArraysKt.getOrNull(e, 1);
            lastMethodName = String.valueOf(stackTraceElement2 != null ? stackTraceElement2.getMethodName() : null);
            StackTraceElement stackTraceElement3 = (StackTraceElement) ArraysKt.getOrNull(e, 1);
            lineNumber = stackTraceElement3 != null ? stackTraceElement3.getLineNumber() : 0;
            Result.Companion loggerAfter = Result.Companion;
        } catch (Throwable e2) {
            Result.Companion logger2 = Result.Companion;
            ResultKt.createFailure(e2);
            Result.Companion loggerAfterFailure = Result.Companion;
        }
    }

    /**
     * Returns the last value a progression from 'from' by 'step' reaches without passing 'until';
     * e.g. from 0, until 10, step 3 gives 10 - ((1 - 0) mod 3) = 9, the last of 0, 3, 6, 9. Empty
     * ranges return until unchanged and a zero step throws.
     */
    public static final int alignToStep(int from, int until, int step) {
        if (step > 0) {
            if (from < until) {
                until -= positiveMod(positiveMod(until, step) - positiveMod(from, step), step);
            }
        } else if (step < 0) {
            if (from > until) {
                int i = -step;
                until += positiveMod(positiveMod(from, i) - positiveMod(until, i), i);
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return until;
    }
    /**
     * Counts a char as blank if Java sees it as whitespace or as a Unicode space character, so
     * no-break spaces count too.
     */
    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Shifts a negative remainder into 0..i2-1 for positive i2, e.g. -7 and 3 give -1 + 3 = 2; an
     * i2 of 0 throws ArithmeticException from the % operator.
     */
    public static final int positiveMod(int i, int i2) {
        int i3 = i % i2;
        return i3 < 0 ? i3 + i2 : i3;
    }


    /**
     * Unity player class, resolved on the first sendUnityMessage call and reused on later calls.
     */
    public static Class unityPlayerClass;

    public static final void sendUnityMessage(String objectName, String methodName, String message) {
        try {
            if (unityPlayerClass == null) {
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            }

            // The method is looked up again on every call, and invoke receives the Class object as
            // its target.
            Method method = unityPlayerClass.getMethod("UnitySendMessage",
                    String.class,
                    String.class,
                    String.class
            );
            method.invoke(unityPlayerClass, objectName, methodName, message);
        } catch (Exception e) {
            Log.e("ax.bx.cx.po0", "Failed to send message to Unity", e);
        }
    }

    /**
     * Maps DateFormat style constants to fixed US-English patterns joined by a space, e.g. MEDIUM
     * date with SHORT time gives "MMM d, yyyy h:mm a"; FULL and LONG times share the pattern with
     * a zone, and any other style throws.
     */
    public static DateFormat getDateFormat(int dateStyle, int timeStyle) {
        String patternDate;
        StringBuilder sb = new StringBuilder();
        switch (dateStyle) {
            case DateFormat.FULL /* 0 */:
                patternDate = "EEEE, MMMM d, yyyy";
                break;
            case DateFormat.LONG /* 1 */:
                patternDate = "MMMM d, yyyy";
                break;
            case DateFormat.MEDIUM /* 2 */:
                patternDate = "MMM d, yyyy";
                break;
            case DateFormat.SHORT /* 3 */:
                patternDate = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        sb.append(patternDate).append(" ");
        String patternTime;
        switch (timeStyle) {
            case DateFormat.SHORT /* 3 */:
                patternTime = "h:mm a";
                break;
            case DateFormat.MEDIUM /* 2 */:
                patternTime = "h:mm:ss a";
                break;
            case DateFormat.FULL /* 0 */:
            case DateFormat.LONG /* 1 */:
                patternTime = "h:mm:ss a z";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        sb.append(patternTime);
        String patternDateTime = sb.toString();
        return new SimpleDateFormat(patternDateTime, Locale.US);
    }

    /**
     * Copies exactly length bytes from patch to output in chunks of at most 16384 bytes, e.g.
     * 40000 bytes move as 16384, 16384 and 7232, so buffer must hold at least min(length, 16384)
     * bytes; remaining is only checked here and is not reduced.
     */
    public static void copyFromPatch(byte[] buffer, DataInputStream patchIn, OutputStream newFile, int length, long remaining) throws IOException {
        if (length < 0) {
            throw new IOException("copyLength negative");
        }
        if (length > remaining) {
            throw new IOException("Output length overrun");
        }
        try {
            while (length > 0) {
                int copyStep = Math.min(length, 16384);
                patchIn.readFully(buffer, 0, copyStep);
                newFile.write(buffer, 0, copyStep);
                length -= copyStep;
            }
        } catch (EOFException truncatedError) {
            throw new IOException("patch underrun");
        }
    }
    /**
     * Obtains the package info through PackageManagerInvokeRedirect, passing this class's class
     * loader with the package name and flags.
     */
    public static PackageInfo getPackageInfo_shadow(final PackageManager paramPackageManager, final String pkgName, final int flags) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getPackageInfo(
                AppUtils3.class.getClassLoader(),

                pkgName,flags);
    }

}
