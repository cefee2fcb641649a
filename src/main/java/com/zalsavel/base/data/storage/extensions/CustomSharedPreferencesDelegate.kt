/*
 * Builds property delegates that keep a DateTime, an enum constant or a set of enum constants in
 * SharedPreferences. Each delegate uses the given key, or else the property name, and each write
 * calls apply() after editing. Dates are stored as epoch milliseconds, with -1 meaning no date,
 * and enums are stored by constant name.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.joda.time.DateTime

// Stored value that stands for "no date set"
@PublishedApi
internal val SharedPreferences.DEFAULT_DATE_TIME_MILLIS: Long
    get() = -1L

inline fun SharedPreferences.dateTime(key: String? = null, default: DateTime? = null) =
    object : ReadWriteProperty<Any, DateTime?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): DateTime? {
            val realKey = key ?: property.name
            // A stored -1 reads as null even when a default is given; a missing key with no
            // default falls back to -1 and so to null.
            return getLong(realKey, default?.millis ?: DEFAULT_DATE_TIME_MILLIS)
                .takeIf { it != DEFAULT_DATE_TIME_MILLIS }
                ?.let { DateTime(it) }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: DateTime?) {
            val realKey = key ?: property.name

            val editor = edit()
            // Null removes the key instead of storing -1, so the next read returns the default.
            if (value != null) editor.putLong(realKey, value.millis) else editor.remove(realKey)
            editor.apply()
        }
    }

/**
 * Quote marks are stripped before lookup, so a stored value with quotes around a name still
 * matches; a name not in T makes enumValueOf throw.
 */
@PublishedApi
internal inline fun <reified T : Enum<T>> SharedPreferences.enumGetter(): (String, T) -> T = { realKey, defaultValue ->
    getString(realKey, defaultValue.name)
        ?.replace("\"", "")
        ?.let { enumValueOf<T>(it) }
        ?: defaultValue
}

inline fun <reified T : Enum<T>> SharedPreferences.enum(key: String? = null, default: T) =
    object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = enumGetter<T>().invoke(key ?: property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val editor = edit()
            editor.putString(key ?: property.name, value.name)
            editor.apply()
        }
    }

inline fun <reified T : Enum<T>> SharedPreferences.enumSetNotNull(key: String? = null, default: Set<T> = emptySet()) = object : ReadWriteProperty<Any, Set<T>> {
    private fun getKey(property: KProperty<*>) = key ?: property.name

    override fun getValue(thisRef: Any, property: KProperty<*>): Set<T> = getStringSet(getKey(property), null)?.map { enumValueOf<T>(it) }?.toSet() ?: default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<T>) {
        val names = value.map { it.name }.toSet()
        val editor = edit()
        editor.putStringSet(getKey(property), names)
        editor.apply()
    }
}
