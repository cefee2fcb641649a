/*
 * Implements a string-keyed mutable map by forwarding every operation to one private
 * ConcurrentHashMap, so subclasses get its concurrent reads and writes without exposing the map
 * itself. The entries, keys and values it returns are the backing map's own live views.
 */
package com.zalsavel.base.data.storage

import java.util.concurrent.ConcurrentHashMap

abstract class HashMapMemory : MutableMap<String, Any?> {
    /**
     * ConcurrentHashMap rejects null keys and null values, so despite the Any? value type, put or
     * putAll with a null value throws NullPointerException.
     */
    private val backingMap = ConcurrentHashMap<String, Any?>()

    /**
     * Removing through entries, keys or values changes this memory directly.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() = backingMap.entries

    override val keys: MutableSet<String>
        get() = backingMap.keys

    override val size: Int
        get() = backingMap.size

    override val values: MutableCollection<Any?>
        get() = backingMap.values

    override fun clear() {
        backingMap.clear()
    }

    override fun isEmpty(): Boolean {
        return backingMap.isEmpty()
    }

    override fun put(key: String, value: Any?): Any? {
        return backingMap.put(key, value)
    }

    override fun putAll(from: Map<out String, Any?>) {
        backingMap.putAll(from)
    }

    override fun remove(key: String): Any? {
        return backingMap.remove(key)
    }

    override fun containsKey(key: String): Boolean {
        return backingMap.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        return backingMap.containsValue(value)
    }

    override operator fun get(key: String): Any? {
        return backingMap[key]
    }

    /**
     * This memory seen as a map whose missing keys read as [defaultValue]; a property delegated to
     * it is stored under its name.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V> withDefaultMutable(defaultValue: (key: String) -> V): MutableMap<String, V> =
        (this as MutableMap<String, V>).withDefault(defaultValue)
}
