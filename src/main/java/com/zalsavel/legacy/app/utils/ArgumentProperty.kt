/*
 * Keeps a Fragment property in the Fragment's arguments Bundle and hands the typed read and write
 * to the getter and setter passed in. Both paths first install an empty Bundle if arguments are
 * null. The Bundle key is key, or the property name when key is null.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ArgumentProperty<T>(
    private val getter: (Bundle, String, () -> Any?) -> Any?,
    private val key: String?,
    private val defaultValue: () -> Any?,
    private val setter: (Bundle, String, Any?) -> Unit
) : ReadWriteProperty<Fragment, T> {

    private fun ensureArguments(fragment: Fragment) {
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
    }

    /**
     * Note: function return type should match the field type to cast it
     *
     * @param thisRef
     * @param property
     * @return field value
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Must come before requireArguments, which throws when arguments are null.
        ensureArguments(thisRef)

        val bundle = thisRef.requireArguments()
        // The getter returns Any?, so this cast to T is unchecked and erased here.
        @Suppress("UNCHECKED_CAST")
        return getter(bundle, key ?: property.name, defaultValue) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        ensureArguments(thisRef)

        val bundle = thisRef.requireArguments()
        setter(bundle, key ?: property.name, value)
    }
}
