/*
 * Observer that records every delivered value in order, including nulls, with an optional seeded
 * first value.
 */
package com.zalsavel.base.domain.util

import androidx.lifecycle.Observer

class TestObserver<T>(startWith: T?) : Observer<T> {
    private val items: MutableList<T?> = if (startWith == null) ArrayList() else mutableListOf(startWith)
    override fun onChanged(value: T?) {
        items.add(value)
    }

    val values: List<T?>
        get() = items

    /**
     * Throws when nothing was recorded or when the last recorded value is null.
     */
    val lastValue: T
        get() = items.last()!!
}
