/*
 * Contract for a property delegate assigned once, with isInitialized to check before reading.
 */
package com.zalsavel.library.extensions

import kotlin.reflect.KProperty

interface SingleAssign<T : Any> {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T)
    fun isInitialized(): Boolean
}
