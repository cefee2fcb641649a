package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An int kept in SharedPreferences under [key], or under the property's name when key is null.
 */
fun SharedPreferences.int(key: String? = null, default: Int = DEFAULT_INT) =
    object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = getInt(key ?: property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            edit().putInt(key ?: property.name, value).apply()
        }
    }
