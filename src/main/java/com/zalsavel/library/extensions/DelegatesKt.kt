package com.zalsavel.library.extensions

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Creates a lazy delegate without synchronization.
 */
fun <T> androidLazy(initializer: () -> T): Lazy<T> =
    lazy(mode = LazyThreadSafetyMode.NONE, initializer)

/**
 * Returns a mutable property delegate for a variable that is observed if its value changes by
 * comparison using [distinct].
 *
 * If the value has not changed, nothing will happen. If not, [onChange] handles the property value changing.
 */
fun <T> Delegates.distinctObservable(
    initialValue: T,
    distinct: (T, T) -> Boolean = { oldValue: T, newValue: T -> oldValue != newValue },
    onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit
): ReadWriteProperty<Any?, T> {
    // Delegates.observable stores newValue before calling back, so the value changes even when
    // distinct returns false. Only the callback is skipped. With the default distinct, assigning
    // an equal value is silent.
    return observable(
        initialValue = initialValue,
        onChange = { property: KProperty<*>, oldValue, newValue ->
            if (distinct(oldValue, newValue)) {
                onChange(property, oldValue, newValue)
            }
        }
    )
}

/**
 * Lazily creates a list of the given [items].
 */
fun <T> lazyListOf(vararg items: T): Lazy<List<T>> = androidLazy {
    // The vararg array is captured now and copied into a list only on first access. Without
    // synchronization, access should stay on one thread.
    items.toList()
}

/**
 * Lazily creates a list of the given [items] without the `null` ones.
 */
fun <T : Any> lazyListOfNotNulls(vararg items: T?): Lazy<List<T>> = androidLazy {
    // Nulls are dropped on first access. An all-null input gives an empty list.
    items.filterNotNull()
}

/**
 * Returns a property delegate which passes every assigned value to [setter].
 */
fun <T> notReadable(setter: (T) -> Unit): ReadWriteProperty<Any?, T> =
    NotReadableProperty(setter)

/**
 * Returns a delegate which allows a single assignment, synchronized when [threadSafetyMode] is
 * [SingleAssignThreadSafetyMode.SYNCHRONIZED].
 */
fun <T : Any> singleAssign(
    threadSafetyMode: SingleAssignThreadSafetyMode = SingleAssignThreadSafetyMode.NONE
): SingleAssign<T> =
    if (threadSafetyMode == SingleAssignThreadSafetyMode.SYNCHRONIZED) {
        // Only SYNCHRONIZED gets the locking delegate. Any other mode, including the default NONE,
        // gets the unsynchronized one.
        SynchronizedSingleAssign()
    } else {
        UnsafeSingleAssign()
    }
