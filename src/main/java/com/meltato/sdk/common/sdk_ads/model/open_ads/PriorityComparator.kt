/*
 * Sorts items in mListOpenAd so that higher priority values come first, by comparing the two
 * priorities in swapped order.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import java.util.Comparator

// Orders loaded ads by descending priority.
internal class PriorityComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // With a at priority 2 and b at priority 5, compareValues(5, 2) is positive, so b sorts
        // first. Any argument that is not an OpenAdsLoadedItem makes the cast throw.
        return compareValues((b as OpenAdsLoadedItem<*>).priority, (a as OpenAdsLoadedItem<*>).priority)
    }
}
