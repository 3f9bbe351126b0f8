/*
 * Gathers small stateless static helpers for string concatenation and StringBuilder appending,
 * mapping small integer codes to names, logging through Android Log or IronLog, Kotlin null
 * checks, filling a HashMap, and fetching prefixes from StringFormatter.copyPrefix. Each helper
 * works only on its arguments.
 */
package app.support;

import android.os.Parcel;
import android.util.Log;


import com.ironsource.mediationsdk.logger.IronLog;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringBuilders {
    /**
     * Returns StringFormatter.copyPrefix(7); sixValues and thirteenValues do the same with 6 and
     * 13.
     */
    public static int[] sevenValues() {
        return StringFormatter.copyPrefix(7);
    }

    public static int[] sixValues() {
        return StringFormatter.copyPrefix(6);
    }

    /**
     * Appends in argument order, so (1, "x", 2, "y") appends "1x2y" to whatever sb already holds.
     */
    public static void appendFour(StringBuilder sb, int firstValue, String firstText, int secondValue, String secondText) {
        sb.append(firstValue);
        sb.append(firstText);
        sb.append(secondValue);
        sb.append(secondText);
    }

    /**
     * Logs the builder's whole content, including anything it held before this call, and sb stays
     * modified afterwards.
     */
    public static void logVerbose(StringBuilder sb, String first, String second, IronLog ironLog) {
        sb.append(first);
        sb.append(second);
        ironLog.verbose(sb.toString());
    }

    /**
     * Codes 1 to 10 map to token names, and any other code returns the four-letter text "null"
     * rather than a null reference.
     */
    public static String jsonTokenName(int token) {
        return token == 1 ? "BEGIN_ARRAY" : token == 2 ? "END_ARRAY" : token == 3 ? "BEGIN_OBJECT" : token == 4 ? "END_OBJECT" : token == 5 ? "NAME" : token == 6 ? "STRING" : token == 7 ? "NUMBER" : token == 8 ? "BOOLEAN" : token == 9 ? "NULL" : token == 10 ? "END_DOCUMENT" : "null";
    }

    /**
     * Codes 1 to 7 map to names, and other codes give the text "null".
     */
    public static String layerTypeName(int type) {
        return type == 1 ? "PRE_COMP" : type == 2 ? "SOLID" : type == 3 ? "IMAGE" : type == 4 ? "NULL" : type == 5 ? "SHAPE" : type == 6 ? "TEXT" : type == 7 ? "UNKNOWN" : "null";
    }

    /**
     * Codes 1 to 5 map to names, and other codes give the text "null".
     */
    public static String matteModeName(int mode) {
        return mode == 1 ? "MERGE" : mode == 2 ? "ADD" : mode == 3 ? "SUBTRACT" : mode == 4 ? "INTERSECT" : mode == 5 ? "EXCLUDE_INTERSECTIONS" : "null";
    }

    public static int[] thirteenValues() {
        return StringFormatter.copyPrefix(13);
    }

    /**
     * Uses the same code order as languageName. Any code outside 1 to 13 executes throw null,
     * which raises NullPointerException.
     */
    public static String languageCode(int language) {
        switch (language) {
            case 1:
                return "en";
            case 2:
                return "es";
            case 3:
                return "it";
            case 4:
                return "ko";
            case 5:
                return "hi";
            case 6:
                return "pt";
            case 7:
                return "ru";
            case 8:
                return "ja";
            case 9:
                return "fr";
            case 10:
                return "de";
            case 11:
                return "zh";
            case 12:
                return "zh-TW";
            case 13:
                return "vi";
            default:
                throw null;
        }
    }

    /**
     * Shares its code set with languageCode, so code 12 pairs "zh-TW" with "Taiwan"; outside 1 to
     * 13 it throws NullPointerException.
     */
    public static String languageName(int language) {
        switch (language) {
            case 1:
                return "English";
            case 2:
                return "Spanish";
            case 3:
                return "Italy";
            case 4:
                return "Korean";
            case 5:
                return "Hindi";
            case 6:
                return "Portuguese";
            case 7:
                return "Russian";
            case 8:
                return "Japanese";
            case 9:
                return "French";
            case 10:
                return "German";
            case 11:
                return "Chinese";
            case 12:
                return "Taiwan";
            case 13:
                return "Vietnamese";
            default:
                throw null;
        }
    }

    /**
     * Computes total minus (first + second) times factor: (2, 3, 4, 30) gives 30 - 20 = 10. Int
     * arithmetic wraps silently on overflow.
     */
    public static int computeRemainder(int first, int second, int factor, int total) {
        return total - (second + first) * factor;
    }

    public static String concatWithInt(String str, int value) {
        return str + value;
    }

    public static String concatWithIntAndString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /**
     * Like the other append helpers, returns the builder's entire content, not just the appended
     * part, and leaves sb modified.
     */
    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Formats with only the first count elements of args. A count above args.length pads with
     * nulls, which format prints as "null", and a negative count throws
     * NegativeArraySizeException. expression is only the label used if the result is null.
     */
    public static String formatAndCheck(Object[] args, int count, String pattern, String expression) {
        String format = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(format, expression);
        return format;
    }

    /**
     * Starts a fresh builder so callers such as ResourceCacheKey.toString can keep appending to
     * it.
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder newBuilderWithTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The values are autoboxed to Integer. Note that value1 comes before the map in the parameter
     * order. A key repeated among the four keeps the later value.
     */
    public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * The tag is the last argument. Message and value are joined with no separator, so "count="
     * and 5 log "count=5".
     */
    public static void logWarning(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    public static void logDebug(String message, String detail, String tag) {
        Log.d(tag, message + detail);
    }

    /**
     * Checks each value in turn against its paired name. The first null throws, so any later pairs
     * are not checked.
     */
    public static void checkThreePairs(String value1, String name1, String value2, String name2, String value3, String name3) {
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
    }
}
