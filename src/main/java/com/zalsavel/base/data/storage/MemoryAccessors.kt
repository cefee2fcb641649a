package com.zalsavel.base.data.storage

import java.util.concurrent.CopyOnWriteArrayList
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
    override fun getValue(thisRef: Any?, property: KProperty<*>): C = synchronized(this@collection) {
        get(property.name) as C? ?: create().also { put(property.name, it) }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: C) {
        put(property.name, value)
    }
}

/**
 * A map in the order its keys were put in that copies its content on every change, so a read,
 * iterating its views included, sees one whole content while another thread changes it. The views
 * are those of one content, so changes go through the map itself.
 */
private class CopyOnWriteMap<K, V> : AbstractMutableMap<K, V>() {

    @Volatile
    private var content = LinkedHashMap<K, V>()

    private fun <R> change(block: LinkedHashMap<K, V>.() -> R): R =
        synchronized(this) { LinkedHashMap(content).let { copy -> copy.block().also { content = copy } } }

    override fun containsKey(key: K) = content.containsKey(key)
    override fun get(key: K) = content[key]
    override val keys get() = content.keys
    override val values get() = content.values
    override val entries get() = content.entries
    override fun put(key: K, value: V) = change { put(key, value) }
    override fun putAll(from: Map<out K, V>) = change { putAll(from) }
    override fun remove(key: K) = change { remove(key) }
    override fun clear() = change { clear() }
}

fun <K, V> HashMapMemory.map() = collection<MutableMap<K, V>> { CopyOnWriteMap() }

@JvmName("mapIn")
fun <K, V> map(memory: HashMapMemory) = memory.map<K, V>()

fun <T> HashMapMemory.list() = collection<MutableList<T>> { CopyOnWriteArrayList() }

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
