package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A boolean kept in SharedPreferences under [key], or under the property's name when key is null.
 */
fun SharedPreferences.boolean(key: String? = null, default: Boolean = DEFAULT_BOOLEAN) =
    object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = getBoolean(key ?: property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            edit().putBoolean(key ?: property.name, value).apply()
        }
    }
