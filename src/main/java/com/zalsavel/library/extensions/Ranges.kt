/*
 * Helpers for destructuring, nesting and building ranges.
 */
package com.zalsavel.library.extensions

inline operator fun <T : Comparable<T>> ClosedRange<T>.component1(): T = start

inline operator fun <T : Comparable<T>> ClosedRange<T>.component2(): T = endInclusive

/**
 * Example: 1..10 contains 3..5, but not 8..12.
 */
inline operator fun <T : Comparable<T>> ClosedRange<T>.contains(other: ClosedRange<T>): Boolean =
    this.contains(other.start) && this.contains(other.endInclusive)

/**
 * Swaps endpoints when they are out of order, so (5, 2) gives 2..5.
 */
fun <T : Comparable<T>> rangeOfAscending(
    from: T,
    to: T
): ClosedRange<T> {
    return if (from < to) {
        from.rangeTo(to)
    } else {
        to.rangeTo(from)
    }
}

/**
 * Keeps the pair's order, so (5, 2) gives an empty range.
 */
inline fun <T : Comparable<T>> Pair<T, T>.toRange(): ClosedRange<T> {
    val (first, second) = this

    return first.rangeTo(second)
}
