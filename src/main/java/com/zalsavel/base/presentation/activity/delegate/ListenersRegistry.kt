/*
 * Holds listeners in a set, so registering one twice keeps a single entry; listeners exposes that
 * same set as read-only.
 */
package com.zalsavel.base.presentation.activity.delegate

class ListenersRegistry<T> {

    private val listeners_ = mutableSetOf<T>()
    val listeners: Set<T>
        get() = listeners_

    fun registerListener(listener: T) {
        listeners_.add(listener)
    }

    fun unregisterListener(listener: T) {
        listeners_.remove(listener)
    }
}
