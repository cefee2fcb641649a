package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A boolean kept in these preferences under key; a missing key reads as default.
 */
fun SharedPreferences.boolean_(key: String, default: Boolean) = object : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = getBoolean(key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        edit().putBoolean(key, value).apply()
    }
}
