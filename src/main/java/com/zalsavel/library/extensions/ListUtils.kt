package com.zalsavel.library.extensions

import java.util.EnumMap

/**
 * Extensions module. ListUtils contain list processing methods.
 */


/**
 * Adds [element] to the collection if element is not null
 * @param element element to add to the collection
 */
fun <T> MutableCollection<T>.addIfNotNull(element: T?) {
    if (element != null) add(element)
}

/**
 * Returns true if any element of the list matches [predicate]
 */
fun <T> List<T>.contains(predicate: (T) -> Boolean) =
        indexOrNull(predicate) != null

/**
 * Make and initialize mutable [EnumMap]
 * <pre>
 * val presentQuality = makeEnumMap<Quality, V> {
 *              it[Quality.Direct] = V.SUITABLE
 *              it[Quality.CityGigabyte] = V.UNSUITABLE
 * }
 * </pre>
 */
inline fun <reified K : Enum<K>, V : Any> makeEnumMap(fill: (EnumMap<K, V>) -> Unit): EnumMap<K, V> =
        EnumMap<K, V>(K::class.java).also(fill)

/**
 * Make and initialize mutable list
 */
fun <T> makeList(fill: (MutableList<T>) -> Unit): List<T> = ArrayList<T>().also(fill)

/**
 * Make and initialize mutable set keeping insertion order
 */
fun <T> makeSet(fill: (MutableSet<T>) -> Unit): Set<T> = LinkedHashSet<T>().also(fill)

/**
 * Return mutable [EnumMap]
 * <pre>
 *     val emptyMap = emptyEnumMap<Quality, Int>
 * </pre>
 */
inline fun <reified K : Enum<K>, V : Any> emptyEnumMap(): EnumMap<K, V> = EnumMap<K, V>(K::class.java)

/**
 * Return new empty mutable [EnumMap] for keys of [K]
 */
inline fun <reified K : Enum<K>, V : Any> EnumMap(): EnumMap<K, V> = EnumMap<K, V>(K::class.java)

/**
 * Make [EnumMap] with given [Pair]
 * <pre>
 *      val testMap = enumMapOf(
 *                                  Pair(Quality.CityGigabyte, AvailabilityState.STRAIGHT)
 *                                  Pair(Quality.DOCSIS, AvailabilityState.UNSUITABLE)
 *                             )
 * </pre>
 */
inline fun <reified K : Enum<K>, V : Any> enumMapOf(vararg pairs: Pair<K, V>): EnumMap<K, V> =
        if (pairs.isEmpty()) EnumMap<K, V>(K::class.java) else pairs.toMap(EnumMap<K, V>(K::class.java))


/**
 * Return index of the first element matching [predicate] or null
 */
fun <T> List<T>.indexOrNull(predicate: (T) -> Boolean): Int? {
    // indexOfFirst returns -1 when nothing matches, including on an empty list, and that becomes
    // null.
    val index = indexOfFirst(predicate)
    return if (index == -1) null else index
}

/**
 * Criteria where list starts with other list
 * @param other list to check criteria start with @other list
 * @return true of list starts with other, otherwise false
 */
fun <T> List<T>.startsWith(other: List<T>) =
        size >= other.size && take(other.size).mapIndexed { index, item ->
            other[index] == item
        }.all { it == true }

/**
 * A set-theoretic union. Returns list combining elements of this list and [other],
 * keeping only the first element for each key produced by [compareBy].
 */
fun <T, R> List<T>.unionBy(other: List<T>, compareBy: (T) -> R) = (this + other)
        .distinctBy(compareBy)

/**
 * Returns a new list where every element equal to [old] is replaced with [replacement].
 *
 * <pre>
 *      val oldList = listOf(
 *                          testFoo("Hello"),
 *                          testFoo("There"),
 *                          testFoo("Take me to your blackhole")
 *                          )
 *
 *      val newList = oldList.replace(
 *                          testFoo("Hello"),
 *                          testFoo("Hey, hey, hey")
 *                          )
 *
 *      data class testFoo(val taste: String)
 * </pre>
 */
fun <T> List<T>.replace(old: T, replacement: T): List<T> {
    // Elements are matched with equals, so every equal element is replaced, not just the first.
    // The receiver list is not changed.
    return map { if (it == old) replacement else it }
}

/**
 * Replace old items content with new
 */
fun <T> MutableCollection<T>.replaceItems(newItems: Collection<T>) {
    // Contents are replaced in place, so anything holding this collection sees the new items.
    clear()
    addAll(newItems)
}
