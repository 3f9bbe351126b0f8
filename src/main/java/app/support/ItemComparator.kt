/*
 * Selects one of several orderings by the integer kind given at construction and applies it in a
 * single compare, which casts both arguments to the type that kind expects, so a sorted list must
 * hold only that type or compare throws ClassCastException. The companion holds shared instances
 * for callers. TaskInfo, LockInfoComm, ChildItem, CrashReport and String each have branches, and
 * any kind without a branch, such as 19, falls back to plain String ordering.
 */
package app.support

import com.calvetec.saver.controller.lock.model.LockInfoComm
import com.calvetec.saver.controller.model.TaskInfo

/**
 * kind is fixed per instance and compare keeps no other state, so one instance can serve any
 * number of sorts.
 */
class ItemComparator(
    @JvmField val kind: Int
) : Comparator<Any> {

    companion object {
        @JvmField val BY_TITLE_IGNORE_CASE = ItemComparator(4)
        @JvmField val BY_LOCK_STATE = ItemComparator(6)
        @JvmField val BY_CACHE_SIZE_DESC = ItemComparator(7)
        @JvmField val BY_CHECKED = ItemComparator(8)

        /**
         * These four share the case-insensitive title branch with kind 5, so they sort exactly
         * like BY_TITLE_IGNORE_CASE.
         */
        @JvmField val BY_TITLE_A = ItemComparator(9)
        @JvmField val BY_TITLE_B = ItemComparator(10)
        @JvmField val BY_TITLE_C = ItemComparator(11)
        @JvmField val BY_TITLE_D = ItemComparator(12)

        @JvmField val BY_SCORE_ORDER = ItemComparator(13)
        @JvmField val BY_SCORE_ORDER_ALT = ItemComparator(14)

        @JvmField val BY_STRING_PREFIX = ItemComparator(18)
        @JvmField val BY_NATURAL_ORDER = ItemComparator(19)
    }

    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            4 -> ((o1 as TaskInfo).title)
                .compareTo((o2 as TaskInfo).title, ignoreCase = true)

            6 -> {
                val a = o1 as LockInfoComm
                val b = o2 as LockInfoComm
                // Stays -1 for exactly the pairs where b is neither favorite nor locked and a is
                // favorite, locked or both.
                var result = -1
                if ((!a.isFavoriteApp || a.isLocked || b.isFavoriteApp || b.isLocked) &&
                    (!a.isFavoriteApp || !a.isLocked || b.isFavoriteApp || b.isLocked) &&
                    (a.isFavoriteApp || !a.isLocked || b.isFavoriteApp || b.isLocked)) {
                    // True, giving 1, for a with neither flag against b favorite, locked or both,
                    // for a locked only against b with both flags, and for a with both flags
                    // against b favorite only. Every other pair yields 0; for example a favorite
                    // only against b with both flags gives 0.
                    val after = (!a.isFavoriteApp && !a.isLocked && b.isFavoriteApp && !b.isLocked) ||
                        (if (a.isFavoriteApp && !a.isLocked && b.isFavoriteApp && !b.isLocked) {
                            // Pairs in the same favorite and locked state compare equal.
                            false
                        } else if (a.isFavoriteApp && a.isLocked && b.isFavoriteApp && !b.isLocked) {
                            // The only place appInfo matters: if either one is null this pair
                            // falls to 0.
                            a.appInfo != null && b.appInfo != null
                        } else {
                            (!a.isFavoriteApp && !a.isLocked && !b.isFavoriteApp && b.isLocked) ||
                                (!a.isFavoriteApp && a.isLocked && b.isFavoriteApp && b.isLocked) ||
                                (if (!a.isFavoriteApp && !a.isLocked && !b.isFavoriteApp && !b.isLocked) {
                                    false
                                } else if (a.isFavoriteApp && a.isLocked && b.isFavoriteApp && b.isLocked) {
                                    false
                                } else {
                                    !a.isFavoriteApp && !a.isLocked && b.isFavoriteApp && b.isLocked
                                })
                        })
                    result = if (after) 1 else 0
                }
                result
            }

            // Arguments are swapped so larger cacheSize sorts first: 500 against 200 evaluates
            // 200.compareTo(500) and gives -1.
            7 -> (o2 as com.calvetec.saver.controller.model.ChildItem).cacheSize
                .compareTo((o1 as com.calvetec.saver.controller.model.ChildItem).cacheSize)

            // Unchecked maps to 0 and checked to 1, so unchecked items sort first, and items with
            // the same state compare equal.
            8 -> {
                val a = o1 as TaskInfo
                val b = o2 as TaskInfo
                ((if (a.isChecked) 1 else 0))
                    .compareTo(if (b.isChecked) 1 else 0)
            }

            5, 9, 10, 11, 12 -> ((o1 as TaskInfo).title)
                .compareTo((o2 as TaskInfo).title, ignoreCase = true)

            13 -> {
                val a = o1 as CrashReport
                val b = o2 as CrashReport
                // Stays 0 when the guard reports AnrReportLoader as tracked or compareTo throws,
                // so such pairs count as equal.
                var result = 0
                // Skipped while the guarded class is flagged; failures are reported instead of thrown
                if (!ExceptionGuard.isTracked(AnrReportLoader::class.java)) {
                    try {
                        result = a.compareTo(b)
                    } catch (e: Throwable) {
                        ExceptionGuard.handle(e, AnrReportLoader::class.java)
                    }
                }
                result
            }

            // Same comparison as kind 13 without the guard, so any exception from compareTo
            // reaches the caller.
            14 -> (o1 as CrashReport).compareTo(o2 as CrashReport)

            18 -> {
                val a = o1 as String
                val b = o2 as String
                val minLen = minOf(a.length, b.length)
                // The first four characters are not compared
                var i = 4
                // Example: "abcdXY" against "wxyzXZ" first differ at index 5, and 'Y' < 'Z' gives
                // -1. Strings of length 4 or less skip the loop entirely.
                while (i < minLen) {
                    val ca = a[i]
                    val cb = b[i]
                    if (ca != cb) {
                        return if (ca < cb) -1 else 1
                    }
                    i++
                }
                // With the compared part equal the shorter string sorts first, so "abcdXY"
                // precedes "zzzzXYQ", and two strings of equal length differing only in their
                // first four characters compare as 0.
                val la = a.length
                val lb = b.length
                if (la == lb) 0 else if (la < lb) -1 else 1
            }

            else -> (o1 as String).compareTo(o2 as String)
        }
    }
}
