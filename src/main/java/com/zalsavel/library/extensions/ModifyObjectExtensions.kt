/*
 * Helpers that return a changed copy or the same value, depending on a condition, an index or a
 * nullable argument. modifyIf is the base that most of the other helpers build on.
 */
package com.zalsavel.library.extensions

// Replaces the element at index; an index outside the list leaves it unchanged.
fun <T> List<T>.modifyAtIndex(index: Int, modifier: (T) -> T): List<T> {
    // Example: for [a, b, c] and index 1, this builds [a] + modifier(b) + [c].
    return modifyIf(index in 0..lastIndex && isNotEmpty()) {
        val list = ArrayList<T>()
        list.addAll(slice(0 until index))
        list.add(modifier(this[index]))
        // When the last element is the one modified, there is no tail to append.
        if (index != lastIndex)
            list.addAll(slice(index + 1..lastIndex))
        list
    }
}

/**
 * The sequence version is lazy, so the modifier runs only when the result is iterated.
 */
fun <T> Sequence<T>.modifyEachIf(predicate: (T) -> Boolean, modifier: (T) -> T): Sequence<T> {
    return this.map { if (predicate(it)) modifier(it) else it }
}

fun <T> T.modifyIf(condition: Boolean, expression: T.() -> T): T {
    return if (condition) expression() else this
}
/**
 * A null receiver stays null, even when value is non-null.
 */
fun <T, V> T?.modifyIfNotNull(value: V?, modifier: T.(V) -> T): T? {
    return if (value != null && this != null) {
        this.modifier(value)
    } else {
        this
    }
}

/**
 * The JVM name keeps this overload from clashing with the nullable-receiver version, whose
 * signature is the same after erasure.
 */
@JvmName("modifyIfValueNotNull")
fun <T : Any, V> T.modifyIfNotNull(value: V?, modifier: T.(V) -> T): T {
    return if (value != null) {
        this.modifier(value)
    } else {
        this
    }
}

/**
 * The list version is eager and builds a new list at once.
 */
fun <T> List<T>.modifyEachIf(predicate: (T) -> Boolean, modifier: (T) -> T): List<T> {
    return this.map { if (predicate(it)) modifier(it) else it }
}

fun <T> T.modifyIf(condition: (T) -> Boolean, expression: T.() -> T): T {
    return if (condition(this)) this.expression() else this
}
