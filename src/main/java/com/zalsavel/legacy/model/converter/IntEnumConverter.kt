/*
 * Maps ids to IndexedEnum constants through a map built once from the given values; subclasses may
 * override ifFailed to supply a fallback for unknown ids.
 */
package com.zalsavel.legacy.model.converter

import com.zalsavel.legacy.model.other.IndexedEnum

open class IntEnumConverter<EnumType : IndexedEnum>(values: Array<EnumType>) {

    val binding: Map<Int, EnumType>

    init {
        // With duplicate ids, the last constant wins.
        binding = values.associateBy { it.id }
    }

    fun getById(id: Int): EnumType? = binding[id] ?: ifFailed()

    open fun ifFailed(): EnumType? = null
}
