/*
 * Maps integer ids from JSON to KeyboardType using getById, through the EnumDeserializer base.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.zalsavel.legacy.model.other.KeyboardType

/**
 * A deserializer for [KeyboardType]
 */
class KeyboardTypeDeserializer : EnumDeserializer<KeyboardType>() {

    override fun createFromInt(id: Int): KeyboardType? = KeyboardType.getById(id)
}
