package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.zalsavel.legacy.data.utils.string as legacyString

fun SharedPreferences.string(key: String? = null, default: String = DEFAULT_STRING) = legacyString(key, default)

/**
 * A missing key reads as null, and assigning null removes the key.
 */
fun SharedPreferences.stringNullable(key: String? = null) = object : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? = getString(key ?: property.name, null)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        val editor = edit()
        if (value != null) editor.putString(key ?: property.name, value) else editor.remove(key ?: property.name)
        editor.apply()
    }
}

/**
 * A missing key reads as an empty set; a copy of the stored set is returned and written.
 */
fun SharedPreferences.stringSet(key: String? = null, default: Set<String> = emptySet()) =
    object : ReadWriteProperty<Any, Set<String>> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> =
            getStringSet(key ?: property.name, null)?.toSet() ?: default

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
            edit().putStringSet(key ?: property.name, value.toSet()).apply()
        }
    }

fun SharedPreferences.Editor.remove(vararg keys: String): SharedPreferences.Editor = apply { keys.forEach { remove(it) } }
