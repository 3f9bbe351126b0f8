/*
 * Static helpers for several jobs: permission-group mapping and lookups, sRGB colour blending,
 * HTTP method checks, array and string utilities, draining a Reader, and a shared pool of Segment
 * objects. groupPermissionTypes turns permission strings into group numbers 1 to 8, one per
 * permission array. permissionInfo, isSpecialGroup and isConflictingGroup then work on those
 * numbers. The segment pool is a static singly linked stack guarded by the CommonUtils.class lock.
 * recycleSegment pushes onto it and obtainSegment pops from it, and poolSize counts 8192 bytes per
 * pooled segment.
 */
package app.support;

import android.util.Log;
import android.view.View;

import com.google.android.material.math.MathUtils;
import com.huawei.jncell.jndcgj.R;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class CommonUtils {
    /**
     * groupPermissionTypes tests these arrays in order, and an array's position gives its group
     * number, from contacts as 1 to device admin as 8.
     */
    public static final String[] contactPermissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
            "android.permission.GET_ACCOUNTS"};
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    public static final String[] phonePermissions = {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
            "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
            "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.USE_SIP",
            "android.permission.PROCESS_OUTGOING_CALLS"};
    public static final String[] smsPermissions = {"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS",
            "android.permission.READ_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS"};
    public static final String[] usageStatsPermissions = {"android.permission.PACKAGE_USAGE_STATS"};
    public static final String[] notificationPermissions = {"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"};
    public static final String[] accessibilityPermissions = {"android.permission.BIND_ACCESSIBILITY_SERVICE"};
    public static final String[] deviceAdminPermissions = {"android.permission.BIND_DEVICE_ADMIN"};

    /**
     * This decodes sRGB to linear. Inputs at or below 0.04045 use the straight segment f / 12.92,
     * and larger ones use the 2.4 power curve. Example: 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.214.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * This is the inverse of srgbToLinear. 0.41666… is 1/2.4, and 0.0031308 is where the straight
     * segment meets the curve. Example: 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * A negative capacity is rejected before allocation, while 0 yields an empty array.
     */
    public static final Object[] createArray(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        return new Object[capacity];
    }

    /**
     * Arrays.copyOf pads with nulls when newSize is larger and truncates when it is smaller.
     */
    public static final Object[] copyArray(Object[] array, int newSize) {
        return Arrays.copyOf(array, newSize);
    }

    // Maps each permission to its group number and returns the distinct groups in order of first appearance.
    public static final List groupPermissionTypes(List permissions) {
        // A permission found in no array adds nothing. Duplicates add repeated numbers, which the
        // grouping below merges.
        List types = new ArrayList();
        Iterator permissionIterator = permissions.iterator();

        while (permissionIterator.hasNext()) {
            String p = (String) permissionIterator.next();
            if (ArraysKt.contains(contactPermissions, p)) {
                types.add(1);
            } else if (ArraysKt.contains(locationPermissions, p)) {
                types.add(2);
            } else if (ArraysKt.contains(phonePermissions, p)) {
                types.add(3);
            } else if (ArraysKt.contains(smsPermissions, p)) {
                types.add(4);
            } else if (ArraysKt.contains(usageStatsPermissions, p)) {
                types.add(5);
            } else if (ArraysKt.contains(notificationPermissions, p)) {
                types.add(6);
            } else if (ArraysKt.contains(accessibilityPermissions, p)) {
                types.add(7);
            } else if (ArraysKt.contains(deviceAdminPermissions, p)) {
                types.add(8);
            }
        }

        // LinkedHashMap keeps the keys in first-seen order. Example: [SEND_SMS, READ_CONTACTS,
        // RECEIVE_SMS] gives types [4, 1, 4], and the method returns [4, 1].
        Map groups = new LinkedHashMap();
        Iterator typeIterator = ((Iterable) types).iterator();

        while (typeIterator.hasNext()) {
            Object element = typeIterator.next();
            int key = ((Number) element).intValue();
            Object existing = groups.get(key);
            Object group;
            if (existing == null) {
                group = new ArrayList();
                groups.put(key, group);
            } else {
                group = existing;
            }
            ((List) group).add(element);
        }

        return CollectionsKt.toList(groups.keySet());
    }

    // Blends the color channels in linear space; alpha is blended directly.
    public static int interpolateColor(float progress, int startColor, int endColor) {
        // Identical colours return at once and skip the eight conversions.
        if (startColor == endColor) {
            return startColor;
        }

        // Each byte is shifted down, masked and scaled to 0..1. Alpha stays as it is, while R, G
        // and B are converted to linear.
        float startA = (startColor >> 24 & 0xff) / 255.0f;
        float startR = srgbToLinear((startColor >> 16 & 0xff) / 255.0f);
        float startG = srgbToLinear((startColor >> 8 & 0xff) / 255.0f);
        float startB = srgbToLinear((startColor & 0xff) / 255.0f);

        float endA = (endColor >> 24 & 0xff) / 255.0f;
        float endR = srgbToLinear((endColor >> 16 & 0xff) / 255.0f);
        float endG = srgbToLinear((endColor >> 8 & 0xff) / 255.0f);
        float endB = srgbToLinear((endColor & 0xff) / 255.0f);

        // Each channel is blended, re-encoded to sRGB, scaled to 0..255, rounded and shifted back
        // into its byte. Example: opaque black to opaque white at 0.5 gives a linear 0.5, which
        // encodes to about 0.7354 and then 188, so the result is 0xFFBCBCBC.
        return Math.round(MathUtils.lerp(startA, endA, progress) * 255.0f) << 24
                | Math.round(linearToSrgb(MathUtils.lerp(startR, endR, progress)) * 255.0f) << 16
                | Math.round(linearToSrgb(MathUtils.lerp(startG, endG, progress)) * 255.0f) << 8
                | Math.round(linearToSrgb(MathUtils.lerp(startB, endB, progress)) * 255.0f);
    }

    /**
     * Turns a group number from groupPermissionTypes into a pair of string resource ids. Any
     * number outside 1..8 returns null.
     */
    public static final Pair permissionInfo(int type) {
        if (type == 1) {
            return new Pair(R.string.permission_title_contacts, R.string.permission_read_contacts);
        } else if (type == 2) {
            return new Pair(R.string.permission_title_location, R.string.access_fine_location1);
        } else if (type == 3) {
            return new Pair(R.string.permission_title_dial, R.string.permission_txt_view_tip);
        } else if (type == 4) {
            return new Pair(R.string.permission_title_message, R.string.send_sms1);
        } else if (type == 5) {
            return new Pair(R.string.suspensionball_permission2, R.string.appusepermission_detail);
        } else if (type == 6) {
            return new Pair(R.string.notifyaccesspermission, R.string.notifyaccesspermission_detail);
        } else if (type == 7) {
            return new Pair(R.string.phoneboost_accesspermission, R.string.accessibilitypermission_detail);
        } else if (type == 8) {
            return new Pair(R.string.devicemanagerpermissions, R.string.devicemanagerpermissions_detail);
        } else {
            return null;
        }
    }

    /**
     * The match is exact and case-sensitive on five names, and a null method throws
     * NullPointerException.
     */
    public static boolean requiresBody(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    /**
     * The returned method reference calls Lazy.getValue, so initializer runs only on the first
     * read, and later reads return the stored value.
     */
    public static final ValueHolder newLazy(Function0 initializer) {
        return LazyKt.lazy(initializer)::getValue;
    }

    /**
     * Merges the two strings character by character, starting with res. res must be the same
     * length as outPreName or one longer, otherwise IllegalArgumentException. Example: "ace" and
     * "bd" give "abcde".
     */
    public static String interleave(String res, String outPreName) {
        int lengthDifference = res.length() - outPreName.length();
        if (lengthDifference >= 0 && lengthDifference <= 1) {
            int totalLength = res.length() + outPreName.length();
            StringBuilder builder = new StringBuilder(totalLength);

            int index = 0;

            // The loop walks res. The length guard skips the missing last character of outPreName
            // when res is one longer.
            for (int length = res.length(); index < length; ++index) {
                builder.append(res.charAt(index));
                if (outPreName.length() > index) {
                    builder.append(outPreName.charAt(index));
                }
            }

            String result = builder.toString();
            return result;
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }

    /**
     * Every string other than exactly "GET" or "HEAD" returns true, including lowercase "get".
     */
    public static boolean isNonSafeMethod(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Reads in chunks of 8192 chars until read returns -1. A read of 0 writes nothing and loops
     * again. The reader is left open.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] chars = new char[8192];

        while (true) {
            int read;
            if ((read = reader.read(chars)) < 0) {
                String result = writer.toString();
                return result;
            }

            writer.write(chars, 0, read);
        }
    }

    /**
     * poolSize is the pooled byte count, at 8192 per segment, and poolHead is the top of the
     * stack. In these methods both are read and written only under the CommonUtils.class lock.
     */
    public static long poolSize;
    public static Segment poolHead;

    public static void recycleSegment(Segment segment) {
        // Only a segment with no next or prev link may be recycled. Shared segments are dropped,
        // not pooled.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }

        if (segment.shared) {
            return;
        }

        synchronized(CommonUtils.class) {
            // The cap of 65536 bytes allows at most 8 pooled segments. Beyond that the segment is
            // simply not kept.
            long newPoolSize = poolSize + 8192L;
            if (newPoolSize > 65536L) return;
            poolSize = newPoolSize;
            segment.next = poolHead;
            // pos and limit are reset so a reused segment starts empty. The segment is pushed on
            // top of the stack.
            segment.pos = segment.limit = 0;
            poolHead = segment;
        }
    }

    public static final void clearElement(Object[] array, int index) {
        array[index] = null;
    }

    /**
     * fromIndex is inclusive and toIndex is exclusive. Nothing happens when fromIndex >= toIndex.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        for (int i = fromIndex; i < toIndex; i++) {
            clearElement(array, i);
        }
    }

    public static final void setClickAction(View view, UnaryFunction lisenter) {
        view.setOnClickListener(new ClickListenerWrapper(lisenter, 0));
    }

    /**
     * Pops the most recently recycled segment, unlinks it and takes its 8192 bytes off poolSize.
     */
    public static Segment obtainSegment() {
        synchronized (CommonUtils.class) {
            if (poolHead != null) {
                Segment result = poolHead;
                poolHead = result.next;
                result.next = null;
                poolSize -= 8192L;
                return result;
            }
        }

        return new Segment(); // Pool is empty; allocate outside the lock.
    }

    public static boolean isSpecialGroup(int group) {
        return group == 2 || group == 7 || group == 3;
    }

    /**
     * Checked in order: 5 conflicts with anything but 5; 6 with anything but 6 or 5; 4 with
     * anything but 4; 3 with 1, 2, 7 or 8; 2 with 1 or 8. Every other pair is false. The rules are
     * not symmetric: (5, 6) is true but (6, 5) is false.
     */
    public static boolean isConflictingGroup(int group, int otherGroup) {
        if (group == 5) {
            return otherGroup != 5;
        }

        if (group == 6 && otherGroup != 6 && otherGroup != 5) {
            return true;
        } else if (group == 4 && otherGroup != 4) {
            return true;
        } else if (group == 3) {
            if (otherGroup == 2 || otherGroup == 7 || otherGroup == 1 || otherGroup == 8) {
                return true;
            }
        }

        return
                group == 2 && (otherGroup == 1 || otherGroup == 8);
    }

    /**
     * Only codes 4, 5 and 6 count as failures.
     */
    public static boolean isFailureCode(int errorCode) {
        return errorCode == 5 || errorCode == 6 || errorCode == 4;
    }

    /** Logs a debug message of the ads layer. */
    public static void d(String message) {
        Log.d("sdk_ads_tag", message);
    }
}
