package com.zalsavel.base.data.storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The cache is stored under key, or the property name if key is null, so properties with the same
 * key share one instance.
 */
inline fun <reified T: Any> HashMapMemory.reactiveCache(
        strategy: ReactiveCache.SubscribeStrategy = ReactiveCache.SubscribeStrategy.REPLAY_LAST,
        key: String? = null
) = object : ReadWriteProperty<Any?, ReactiveCache<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ReactiveCache<T>) {
        put(key ?: property.name, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): ReactiveCache<T> {
        val fieldKey = key ?: property.name
        var memoryValue = get(fieldKey)

        if (memoryValue == null) {
            // strategy applies only here, when nothing is stored yet for this key.
            memoryValue = ReactiveCache<T>(strategy)
            put(fieldKey, memoryValue)
        }
        return memoryValue as ReactiveCache<T>
    }
}
