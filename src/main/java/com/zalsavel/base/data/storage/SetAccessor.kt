package com.zalsavel.base.data.storage

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A mutable set kept in [memory] under the property's name, created empty on first read.
 */
@Suppress("UNCHECKED_CAST")
fun <T> set(memory: HashMapMemory) = object : ReadWriteProperty<Any?, MutableSet<T>> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): MutableSet<T> =
        memory.getOrPut(property.name) { CopyOnWriteArraySet<T>() } as MutableSet<T>

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: MutableSet<T>) {
        memory[property.name] = value
    }
}
