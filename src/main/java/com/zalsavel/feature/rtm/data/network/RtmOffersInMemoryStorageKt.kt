package com.zalsavel.feature.rtm.data.network

import com.zalsavel.base.data.storage.HashMapMemory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Boolean flag kept in [memory] under [key] (or the property name when [key] is null),
 * stored as false on first read when absent.
 */
internal fun booleanProperty(memory: HashMapMemory, key: String?): ReadWriteProperty<Any?, Boolean> =
	object : ReadWriteProperty<Any?, Boolean> {

		// getOrPut stores false on the first read. A non-Boolean value under the same key throws
		// ClassCastException.
		override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
			memory.getOrPut(key ?: property.name) { false } as Boolean

		override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
			memory.put(key ?: property.name, value)
		}
	}
