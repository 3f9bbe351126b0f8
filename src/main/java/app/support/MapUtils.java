/*
 * Collects unrelated static helpers: mapping 1-based codes to Paint cap and join styles, small
 * integer and float formulas, joining strings into builders, and thin wrappers that join two
 * strings before passing them to a logger.
 */
package app.support;

import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;


import com.calvetec.saver.controller.deepclean.model.DuplicateOb;
import com.google.gson.stream.JsonReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;

public abstract class MapUtils {

   /**
    * Codes are 1-based: 1 gives BUTT, 2 gives ROUND, and any other nonzero code gives SQUARE.
    */
   public  static Paint.Cap toStrokeCap(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i-1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    public static void putEmptyList(HashMap map,String str)
    {
        // Replaces any value already stored under str with a new empty ArrayList.
        map.put(str,new ArrayList());
    }

    public static int computeQuotientOffset(int a, int b,
                                               int c, int d) {
        // Integer division truncates toward zero: a=2, b=3, c=20, d=4 gives (20 - 6) / 4 = 3, and
        // a d of zero throws ArithmeticException.
        return (c - a * b) / d;
    }

    public static void logDebug(String message, String args) {
        AppUtils3.logError(message+args);
    }

    public  static void logWithTag(String str,String iURL,String log)
    {
        // log serves only as the message for the null check; the joined str and iURL text is what
        // reaches AppUtils3.logError.
        Intrinsics.checkNotNull(str+iURL, log);
        AppUtils3.logError(str+iURL);
    }

    public static void logErrorMessage(String msg1, String msg2) {
        AppUtils3.logError(msg1+msg2);
    }

    public  static void logEventTagged(String str,String iURL,String log)
    {
        // Unlike the neighbouring helpers, the third argument is used as the Log.d tag.
        Log.d(log, str+iURL);
    }




    public static int[] newDefaultStateArray() {
        return StringFormatter.copyPrefix(2);
    }

    public static int[] newThreeStateArray() {
        return StringFormatter.copyPrefix(3);
    }


    public  static int[] newThreeStateArrayAlt() {
        return StringFormatter.copyPrefix(3);
    }

    public  static boolean isTerminalState(int status) {
        // Statuses 4 and 5 count as terminal, and 1 to 3 do not.
        return status == 1 ? false : status == 2 ? false : status == 3 ? false : status == 4 ? true : status == 5 ? true : null;
    }






    public static com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> getDuplicateItem(DuplicateOb object, com.bumptech.glide.RequestManager builder, int R){
        // Glide shows the fallback resource R when the path given to load is null.
        return builder.load(object.getPath()).fallback(R);
    }

    /**
     * Uses the same 1-based scheme as toStrokeCap: 1 is MITER, 2 is ROUND, 3 is BEVEL, and other
     * nonzero codes return null, which callers must handle.
     */
    public  static Paint.Join toStrokeJoin(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i-1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }




    public static int mapOrdinal(int state) {
        return state == 1 ? 1 : state == 2 ? 2 : null;
    }


    public static float computeRemainderFloat(float value, float a, float b, float c) {
        // Multiplies before dividing in float: value 2, a 3, b 4, c 5 gives 5 - 1.5 = 3.5.
        return c - (value * a / b);
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplying before the integer division keeps more precision: 5, 3, 2, 1 gives 15 / 2 +
        // 1 = 8, where dividing first would give 7. FloatArrayList calls this with 3, 2, 1 for
        // growth.
        return (value * multiplier / divisor) + offset;
    }



    public static String appendJsonPath(JsonReader reader, StringBuilder builder) {
        // Gson's getPreviousPath gives the path of the value just consumed, and the builder keeps
        // it appended after the call.
        builder.append(reader.getPreviousPath());
        String result = builder.toString();
        return result;
    }

    public static String concatWithInts(String s1, int i1, String s2, int i2) {
        return s1+i1+s2+i2;
    }

    public static String concatUri(String s1, Uri uri) {
        return s1+uri;
    }

    public static String concatStrings(String s1, String s2) {
        return s1+s2;
    }

    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendErrorMessage(Throwable t, StringBuilder sb) {
        sb.append(t.getLocalizedMessage());
        return sb.toString();
    }

    /**
     * sb keeps its text plus num, outBuilder receives a copy of all of sb, and the returned
     * builder is new and holds only startText.
     */
    public static StringBuilder appendIntThenStart(StringBuilder sb, int num, StringBuilder outBuilder, String startText) {
        sb.append(num);
        outBuilder.append(sb.toString());
        return new StringBuilder().append(startText);
    }

    public static StringBuilder appendStringThenStart(StringBuilder sb, String str, StringBuilder outBuilder, String startText) {
        sb.append(str);
        outBuilder.append(sb.toString());
        return new StringBuilder().append(startText);
    }

    public static void putIntValues(int val1, HashMap map, String key1,
                             int val2, String key2,
                             int val3, String key3,
                             int val4, String key4) {
        // Ints are boxed to Integer, and a repeated key keeps the last value written.
        map.put(key1, val1);
        map.put(key2, val2);
        map.put(key3, val3);
        map.put(key4, val4);
    }

    public static void logErrorMessageWithTag(String msg1, String msg2) {
        AppUtils3.logDebug(msg1+msg2);
    }

    public static void reportMessage(String msg1, String msg2, com.applovin.impl.sdk.w obj, String arg) {
        obj.b(arg, msg1+msg2);
    }

    public static void logWarning(String msg1, String msg2, String tag) {
        Log.w(tag, msg1+msg2);
    }

    public static void appendParts(StringBuilder sb, String a, String b, int num, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(num);
        sb.append(c);
    }

    /**
     * A null message is appended as the text null.
     */
    public static void logThrowable(Throwable t, StringBuilder sb, String tag) {
        sb.append(t.getMessage());
        Log.d(tag, sb.toString());
    }

}
