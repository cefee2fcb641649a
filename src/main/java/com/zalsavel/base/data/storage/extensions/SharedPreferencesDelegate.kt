package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import android.util.Base64
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Plain values kept in SharedPreferences under [key], or under the property's name when key is
 * null; each write is applied at once.
 */
@PublishedApi
internal inline fun <T> SharedPreferences.delegate(
    key: String?,
    crossinline read: SharedPreferences.(String) -> T,
    crossinline write: SharedPreferences.Editor.(String, T) -> Unit,
) = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T = read(key ?: property.name)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        edit().apply { write(key ?: property.name, value) }.apply()
    }
}

fun SharedPreferences.boolean(key: String? = null, default: Boolean = DEFAULT_BOOLEAN) =
    delegate(key, { getBoolean(it, default) }, { k, v -> putBoolean(k, v) })

fun SharedPreferences.int(key: String? = null, default: Int = DEFAULT_INT) =
    delegate(key, { getInt(it, default) }, { k, v -> putInt(k, v) })

/** Kept as a Base64 string, as [getByteArray] reads it. */
fun SharedPreferences.byteArray(key: String? = null, default: ByteArray = ByteArray(0)) =
    delegate(key, { getByteArray(it, default) }, { k, v -> putString(k, Base64.encodeToString(v, Base64.NO_WRAP)) })
