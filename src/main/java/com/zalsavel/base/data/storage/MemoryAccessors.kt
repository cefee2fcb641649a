package com.zalsavel.base.data.storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value kept in this memory under [key] or the property's name; null removes it. */
inline fun <reified T : Any> HashMapMemory.nullable(key: String? = null) = object : ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = get(key ?: property.name) as T?

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value == null) remove(key ?: property.name) else put(key ?: property.name, value)
    }
}

/** A map kept in this memory, created empty on first read; properties with one key share it. */
@Suppress("UNCHECKED_CAST")
inline fun <reified K : Any, reified V : Any> HashMapMemory.map(key: String? = null) = object : ReadWriteProperty<Any?, MutableMap<K, V>> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): MutableMap<K, V> =
        getOrPut(key ?: property.name) { java.util.concurrent.ConcurrentHashMap<K, V>() } as MutableMap<K, V>

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: MutableMap<K, V>) {
        put(key ?: property.name, value)
    }
}

/** A list kept in this memory, created empty on first read; properties with one key share it. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> HashMapMemory.list(key: String? = null) = object : ReadWriteProperty<Any?, MutableList<T>> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): MutableList<T> =
        getOrPut(key ?: property.name) { java.util.concurrent.CopyOnWriteArrayList<T>() } as MutableList<T>

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: MutableList<T>) {
        put(key ?: property.name, value)
    }
}
