package com.zalsavel.base.data.storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in memory under the property name; null removes it, and a missing value reads as null.
 */
fun <T> HashMapMemory.nullable() = object : ReadWriteProperty<Any?, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = get(property.name) as T?

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value == null) remove(property.name) else put(property.name, value)
    }
}

@JvmName("nullableIn")
fun <T> nullable(memory: HashMapMemory) = memory.nullable<T>()

/**
 * A collection kept in memory under the property name, created empty on first read; assigning
 * replaces it.
 */
private fun <C : Any> HashMapMemory.collection(create: () -> C) = object : ReadWriteProperty<Any?, C> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): C =
        get(property.name) as C? ?: create().also { put(property.name, it) }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: C) {
        put(property.name, value)
    }
}

fun <K, V> HashMapMemory.map() = collection { mutableMapOf<K, V>() }

@JvmName("mapIn")
fun <K, V> map(memory: HashMapMemory) = memory.map<K, V>()

fun <T> HashMapMemory.list() = collection { mutableListOf<T>() }

/**
 * A value kept in memory under the property name; while none is stored, it reads as [default]'s
 * result, which is not stored.
 */
fun <T : Any> HashMapMemory.notNull(default: () -> T) = object : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get(property.name) as T? ?: default()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        put(property.name, value)
    }
}
