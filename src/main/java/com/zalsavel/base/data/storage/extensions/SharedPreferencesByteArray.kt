package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import android.util.Base64

/** A byte array kept under [key] as a Base64 string, or [default] when there is none. */
fun SharedPreferences.getByteArray(key: String, default: ByteArray): ByteArray =
    getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: default

/** A byte array property kept as [getByteArray] reads it, under [key] or the property's name. */
fun SharedPreferences.byteArray(key: String? = null, default: ByteArray = ByteArray(0)) =
    object : kotlin.properties.ReadWriteProperty<Any, ByteArray> {
        override fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>): ByteArray =
            getByteArray(key ?: property.name, default)

        override fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: ByteArray) {
            edit().putString(key ?: property.name, Base64.encodeToString(value, Base64.NO_WRAP)).apply()
        }
    }
