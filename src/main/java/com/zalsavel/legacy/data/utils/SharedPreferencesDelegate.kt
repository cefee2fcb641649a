/*
 * Turns SharedPreferences into Kotlin property delegates. string() passes typed getter and setter
 * lambdas to internalDelegate, which returns a ReadWriteProperty. Reading the property queries the
 * preferences. Assigning it opens an editor, puts the value and applies the change.
 */
package com.zalsavel.legacy.data.utils

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * If the key is absent, reads return default, which is an empty string unless another is given.
 */
fun SharedPreferences.string(
    key: String? = null, default: String = ""): ReadWriteProperty<Any, String> {
    return internalDelegate(
        getter = { prefs, propName, defValue -> prefs.getString(propName, defValue) as String },
        setter = { editor, propName, value -> editor.putString(propName, value as String) },
        key = key,
        defaultValue = default
    )
}

// Stores the value under [key], or under the property name when no key is given
private inline fun <T> SharedPreferences.internalDelegate(
    crossinline getter: (SharedPreferences, String, T?) -> T,
    crossinline setter: (SharedPreferences.Editor, String, T?) -> SharedPreferences.Editor,
    key: String?,
    defaultValue: T
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getter(this@internalDelegate, key ?: property.name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // apply() commits to memory at once and writes to disk asynchronously, so a read right
        // after assignment already sees the new value.
        setter(edit(), key ?: property.name, value).apply()
    }
}
