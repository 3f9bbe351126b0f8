// Uses the standard library's internal read-only and capacity helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.NoSuchElementException
import java.util.RandomAccess
import kotlin.random.Random

/**
 * Each iterator() call asks the iterable for a fresh iterator, so the sequence can be iterated
 * again whenever the iterable allows it.
 */
public fun <T> asSequence(iterable: Iterable<T>): Sequence<T> {
    return object : Sequence<T> {
        override fun iterator(): Iterator<T> {
            return iterable.iterator()
        }
    }
}

public operator fun <T> Collection<T>.plus(element: T): List<T> {
    // The list is sized to size + 1 so that adding the element never resizes it.
    val result = ArrayList<T>(size + 1)
    result.addAll(this)
    result.add(element)
    return result
}

public fun <T> take(iterable: Iterable<T>, n: Int): List<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    if (n == 0) return emptyList()
    // Expects a Collection, and a List when a single element is taken
    if (n >= (iterable as Collection<T>).size) return toList(iterable)
    if (n == 1) return listOf(first(iterable as List<T>))
    var count = 0
    val list = ArrayList<T>(n)
    for (item in iterable) {
        list.add(item)
        if (++count == n) break
    }
    return list.optimizeReadOnlyList()
}

public fun <T> toList(iterable: Iterable<T>): List<T> {
    // Collections are picked by size: 0 gives an empty list, 1 gives a single-element list, and
    // larger ones are copied into an ArrayList.
    return if (iterable is Collection<T>) {
        when (iterable.size) {
            0 -> emptyList()
            1 -> listOf(if (iterable is List) iterable[0] else iterable.iterator().next())
            else -> iterable.toArrayList()
        }
    } else {
        iterable.toMutableList().optimizeReadOnlyList()
    }
}

public fun <T> takeLast(list: List<T>, n: Int): List<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    if (n == 0) return emptyList()
    val size = list.size
    if (n >= size) return toList(list)
    if (n == 1) return listOf(list.last())
    val result = ArrayList<T>(n)
    // For [a, b, c, d] with n = 2, the copy covers indices 2 and 3, giving [c, d]. Lists without
    // random access are read from a listIterator at size - n instead of by index.
    if (list is RandomAccess) {
        for (index in size - n until size)
            result.add(list[index])
    } else {
        for (item in list.listIterator(size - n))
            result.add(item)
    }
    return result
}

public fun <T> List<T>.last(): T {
    if (isEmpty())
        throw NoSuchElementException("List is empty.")
    return this[lastIndex]
}

public fun <T> Iterable<T>.toSet(): Set<T> {
    if (this is Collection) {
        return when (this.size) {
            0 -> emptySet()
            // The LinkedHashSet keeps first-seen order and drops duplicates, so [b, a, b] gives
            // {b, a}; for collections it is pre-sized from the element count.
            1 -> setOf(if (this is List) this[0] else iterator().next())
            else -> toCollection(LinkedHashSet<T>(mapCapacity(this.size)))
        }
    }
    return toCollection(LinkedHashSet<T>()).optimizeReadOnlySet()
}

public fun <T, C : MutableCollection<in T>> Iterable<T>.toCollection(collection: C): C {
    for (item in this) {
        collection.add(item)
    }
    return collection
}

public fun <T> first(list: List<T>): T {
    if (list.isEmpty())
        throw NoSuchElementException("List is empty.")
    return list[0]
}

public fun <T> getOrNull(list: List<T>, index: Int): T? {
    // Any index that is negative or past lastIndex yields null, e.g. index 3 on a three-element
    // list.
    return if (index >= 0 && index <= list.lastIndex) list[index] else null
}

public fun Iterable<*>.filterNotNull(): List<Any> {
    val result = ArrayList<Any>()
    for (element in this) if (element != null) result.add(element)
    return result
}

public fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> {
    if (iterable is Collection<T>) {
        if (iterable.size <= 1) return toList(iterable)
        @Suppress("UNCHECKED_CAST")
        val sortedArray = iterable.toTypedArray<Any?>() as Array<T>
        if (sortedArray.size > 1) sortedArray.sortWith(comparator)
        return sortedArray.asList()
    } else {
        return iterable.toMutableList().apply { sortWith(comparator) }
    }
}

public fun <T> Iterable<T>.contains(element: T): Boolean {
    if (this is Collection)
        // Collections answer through their own contains; other iterables are scanned with indexOf,
        // which returns -1 when the element is absent.
        return contains(element)
    return indexOf(element) >= 0
}

public fun <T> List<T>.firstOrNull(): T? {
    return if (isEmpty()) null else this[0]
}

// Expects a Collection
public fun Iterable<*>.toLinkedSet(): Set<Any?> {
    return LinkedHashSet<Any?>(this as Collection<*>)
}

public fun Iterable<*>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((Any?) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}

public fun <T, A : Appendable> Iterable<T>.joinTo(
    buffer: A,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    limit: Int,
    truncated: CharSequence,
    transform: ((T) -> CharSequence)?
): A {
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        if (++count > 1) buffer.append(separator)
        // A negative limit means no limit. With [1, 2, 3] and limit 2, the third pass adds the
        // separator and then breaks, so the result is "1, 2, ...".
        if (limit < 0 || count <= limit) {
            if (transform != null) buffer.append(transform(element))
            else if (element is CharSequence?) buffer.append(element)
            else if (element is Char) buffer.append(element)
            else buffer.append(element.toString())
        } else break
    }
    if (limit >= 0 && count > limit) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

public operator fun <T> Collection<T>.plus(elements: Iterable<T>): List<T> {
    if (elements is Collection) {
        // When both sizes are known the list gets its exact capacity up front; otherwise this is
        // copied first and elements appended after.
        val result = ArrayList<T>(this.size + elements.size)
        result.addAll(this)
        result.addAll(elements)
        return result
    } else {
        val result = ArrayList<T>(this)
        result.addAll(elements)
        return result
    }
}

// Expects a List
public fun <T> Collection<T>.random(random: Random): T {
    if (isEmpty())
        throw NoSuchElementException("Collection is empty.")
    // nextInt(size) picks an index from 0 to size - 1.
    return (this as List<T>)[random.nextInt(size)]
}

public fun <T> Iterable<T>.toMutableList(): MutableList<T> {
    if (this is Collection<T>)
        // A new list is always returned, even when the receiver is already a collection.
        return toArrayList()
    return toCollection(ArrayList<T>())
}

public fun <T> Collection<T>.toArrayList(): MutableList<T> {
    return ArrayList(this)
}
