package com.zalsavel.library.extensions

import kotlin.reflect.KProperty

/**
 * Thread-unsafe property delegate whose value can be assigned only once.
 */
internal open class UnsafeSingleAssign<T : Any> : SingleAssign<T> {
    /**
     * Plain value of this property.
     * Use [isInitialized] to determine if the value has been assigned.
     */
    protected open var rawValue: Any?
        get() = value
        set(newValue) {
            // Subclasses override this accessor pair to move storage elsewhere; the private field
            // then stays at UNINITIALIZED.
            value = newValue
        }

    /**
     * Sentinel for "not assigned"; being protected, it can never be passed in as a T.
     */
    protected object UNINITIALIZED

    private var value: Any? = UNINITIALIZED

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!isInitialized()) {
            throw UninitializedPropertyAccessException("Value has not been assigned yet!")
        }
        // Only setValue stores a non-sentinel value, and it only accepts T, so this cast matches.
        @Suppress("UNCHECKED_CAST")
        return rawValue as T
    }

    override fun isInitialized(): Boolean = rawValue != UNINITIALIZED

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A second assignment throws even when the value is equal to the first.
        if (isInitialized()) {
            throw IllegalStateException("Value has already been assigned!")
        }
        rawValue = value
    }

}
