/*
 * A property delegate that keeps one EnumMap per property in a HashMapMemory, keyed by the
 * property's name. Repeated reads return the same map, and in-place changes to it stay in memory.
 */
package com.zalsavel.feature.history.filter.product.data

import com.zalsavel.base.data.storage.HashMapMemory
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType
import java.util.EnumMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps an enum map in [memory] under the name of the delegated property, creating it on first access.
 */
class SessionEnumMapDelegate(private val memory: HashMapMemory) :
    ReadWriteProperty<Any?, EnumMap<HistoryProductFilterGroupType, Boolean>> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): EnumMap<HistoryProductFilterGroupType, Boolean> {
        // If the value under that name is not an EnumMap, the cast throws. The key and Boolean
        // type arguments are not checked.
        return memory[property.name] as EnumMap<HistoryProductFilterGroupType, Boolean>?
            ?: EnumMap<HistoryProductFilterGroupType, Boolean>(HistoryProductFilterGroupType::class.java).also {
                // Storing the new map right away means later reads and in-place edits reach this
                // same instance.
                memory.put(property.name, it)
            }
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: EnumMap<HistoryProductFilterGroupType, Boolean>
    ) {
        // Replacing the map swaps what every later read of this property name returns.
        memory.put(property.name, value)
    }
}
