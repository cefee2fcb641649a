package com.zalsavel.library.extensions

import kotlin.reflect.KProperty

/**
 * Thread-safe variant of [UnsafeSingleAssign]: the value is volatile and assignment is synchronized.
 */
internal class SynchronizedSingleAssign<T : Any> : UnsafeSingleAssign<T>() {
    @Volatile
    private var volatileValue: Any? = UNINITIALIZED

    /**
     * Storage moves to the volatile field, so other threads see the assigned value without taking
     * the lock.
     */
    override var rawValue: Any?
        get() = volatileValue
        set(value) {
            volatileValue = value
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The lock makes the check and write in super.setValue one step: of concurrent
        // assignments, one wins and the rest throw.
        synchronized(this) {
            super.setValue(thisRef, property, value)
        }
    }
}
