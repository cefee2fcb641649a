/*
 * Builds property delegates that read and write a typed value under a fixed key in
 * TransitionValues.values, so transitions can handle captured values as ordinary properties.
 */
package com.zalsavel.library.presentation.transition

import androidx.transition.TransitionValues
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal fun <T> createValueProperty(key: String) = object : ReadWriteProperty<TransitionValues, T?> {
    override fun getValue(
        thisRef: TransitionValues,
        property: KProperty<*>
    ): T? {
        // The cast is unchecked, so a wrongly typed entry fails only where the value is used.
        @Suppress("UNCHECKED_CAST")
        return thisRef.values[key] as T?
    }

    override fun setValue(thisRef: TransitionValues, property: KProperty<*>, value: T?) {
        thisRef.values[key] = value
    }
}
