package com.zalsavel.library.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property that can only be assigned: each value goes to [setter]; reading it is an error. */
class NotReadableProperty<T>(private val setter: (T) -> Unit) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        throw UnsupportedOperationException("Property ${property.name} is write-only")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setter(value)
}
