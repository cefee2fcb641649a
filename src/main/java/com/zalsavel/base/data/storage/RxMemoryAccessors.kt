/*
 * Property delegates that keep Rx sources in a HashMapMemory. Reading a property looks up the
 * property name, or the given key; on a miss it creates a fresh source and stores it, so later
 * reads return that same instance. Assigning the property stores the new value under the same key.
 */
package com.zalsavel.base.data.storage

import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

//Rx usages
inline fun <reified T: Any> HashMapMemory.behaviorSubject(defaultValue: T? = null, key: String? = null) = object : ReadWriteProperty<Any?, BehaviorSubject<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: BehaviorSubject<T>) {
        put(key ?: property.name, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): BehaviorSubject<T> {
        val fieldKey = key ?: property.name
        var memoryValue = get(fieldKey)

        if (memoryValue == null) {
            // With a default such as 0, the new subject emits 0 to each subscriber until onNext
            // replaces it; without one, subscribers get nothing until the first onNext.
            memoryValue = defaultValue?.let { BehaviorSubject.createDefault(defaultValue)} ?: BehaviorSubject.create<T>()
            put(fieldKey, memoryValue)
        }
        return memoryValue as BehaviorSubject<T>
    }
}

inline fun <reified T: Any> HashMapMemory.maybe(key: String? = null) = object : ReadWriteProperty<Any?, Maybe<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Maybe<T>) {
        put(key ?: property.name, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Maybe<T> {
        val fieldKey = key ?: property.name
        var memoryValue = get(fieldKey)
        if (memoryValue == null) {
            // An empty Maybe completes without a value, and later reads keep returning it until
            // the property is assigned.
            memoryValue = Maybe.empty<T>()
            put(fieldKey, memoryValue)
        }
        return memoryValue as Maybe<T>
    }
}

inline fun <reified T: Any> HashMapMemory.publishSubject(key: String? = null) = object : ReadWriteProperty<Any?, PublishSubject<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: PublishSubject<T>) {
        put(key ?: property.name, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): PublishSubject<T> {
        val fieldKey = key ?: property.name
        var memoryValue = get(fieldKey)

        if (memoryValue == null) {
            // A PublishSubject passes on only the items emitted after subscription, so late
            // subscribers get nothing replayed.
            memoryValue = PublishSubject.create<T>()
            put(fieldKey, memoryValue)
        }
        return memoryValue as PublishSubject<T>
    }
}

/**
 * initial is passed by position as defaultValue and key stays null, so the property name becomes
 * the key.
 */
inline fun <reified T: Any> behaviorSubject(memory: HashMapMemory, initial: T? = null) = memory.behaviorSubject(initial)

inline fun <reified T: Any> publishSubject(memory: HashMapMemory) = memory.publishSubject<T>()
