/*
 * Static helpers used around Google Play services, AppLovin and ironSource calls. They build a
 * one-entry Bundle, read a binder from a Parcel, join strings and log assembled messages.
 */
package app.support;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfr;
import com.ironsource.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GmsUtils {
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);

        return bundle;
    }
    /**
     * Reads the next strong binder and wraps it as an IObjectWrapper; the parcel is recycled
     * afterwards, so callers must not use it again.
     */
    public static IObjectWrapper wrapBinder(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(readStrongBinder);

        parcel.recycle();

        return asInterface;
    }
    /**
     * Passes the enum's name, b and the list to zzh.zzh before indexing; list.get throws
     * IndexOutOfBoundsException if i is out of range.
     */
    public static Object getListItem(zzbl zzbl, int b, List list, int i) {
        zzh.zzh(zzbl.name(), b, list);
        return list.get(i);
    }
    public static String concatStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }
    /**
     * Appends b and s to sb1, copies all of sb1's text onto sb2, and returns a fresh builder
     * holding only s2; sb1 keeps its contents. For example, sb1 "x", b 3 and s "y" leave sb2
     * ending in "x3y".
     */
    public static StringBuilder appendToBuilders(StringBuilder sb1, int b, String s, StringBuffer sb2, String s2) {
        sb1.append(b);
        sb1.append(s);
        sb2.append(sb1.toString());
        return new StringBuilder().append(s2);
    }
    /**
     * Same flow as appendToBuilders but with two strings: sb1 gains a, then b; sb2 receives all of
     * sb1; and the result starts from s2.
     */
    public static StringBuilder appendTwoStrings(StringBuilder sb1, String a, String b, StringBuffer sb2, String s2) {
        sb1.append(a);
        sb1.append(b);
        sb2.append(sb1.toString());
        return new StringBuilder().append(s2);
    }
    /**
     * Each call returns a new list whose single operations are synchronized; iterating it still
     * needs a lock held on the list.
     */
    public static List synchronizedList() {
        return Collections.synchronizedList(new ArrayList());
    }
    /**
     * Builds the text from g.b's value for source, followed by a and the bundle, and passes b and
     * that text to logger.c.
     */
    public static void logMediationMessage(com.applovin.impl.mediation.g source, StringBuilder sb1, String a, Bundle bundle, com.applovin.impl.sdk.w logger, String b) {
        sb1.append(com.applovin.impl.mediation.g.b(source));
        sb1.append(a);
        sb1.append(bundle);
        logger.c(b, sb1.toString());
    }

    public static void logMeasurementMessage(zzfr zzfr, String s) {
        zzfr.zzay().zzj().zza(s);
    }

    /**
     * Appends i to s and passes the result with s2 to zzdw.zze; for example, s "code " and i 3
     * give "code 3".
     */
    public static void logAdsMessage(String s, int i, String s2) {
        zzdw.zze(s2, s + i);
    }

    /**
     * Joins the first three strings in order and hands the result to Logger.i, with str4 as the
     * first argument.
     */
    public static void logSdkMessage(String str, String str2, String str3, String str4) {
        String sb2 = new StringBuilder(str).append(str2).append(str3).toString();
        Logger.i(str4, sb2);
    }
}
