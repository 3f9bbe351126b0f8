/*
 * Sorts loaded items by priority, highest first; e.g. priorities 1, 5, 3 sort to 5, 3, 1.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem

class PriorityDescendingComparator<T> : Comparator<OpenAdsLoadedItem<T>> {
    override fun compare(o1: OpenAdsLoadedItem<T>, o2: OpenAdsLoadedItem<T>): Int {
        return compareValues(o2.priority, o1.priority)
    }
}
