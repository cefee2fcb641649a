/*
 * A delegate that passes each assignment to setter and throws IllegalAccessException on any read,
 * so the property is write-only.
 */
package com.zalsavel.library.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private class WriteOnlyProperty<T>(
    private val setter: (T) -> Unit
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        throw IllegalAccessException("Field is not readable")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        setter(value)
    }
}
