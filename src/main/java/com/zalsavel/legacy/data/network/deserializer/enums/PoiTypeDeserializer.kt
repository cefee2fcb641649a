/*
 * Maps integer ids from JSON to PoiType with getById, via the EnumDeserializer base.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.zalsavel.legacy.model.other.PoiType

/**
 * A deserializer for [PoiType]
 */
class PoiTypeDeserializer : EnumDeserializer<PoiType>() {

    override fun createFromInt(id: Int): PoiType? = PoiType.getById(id)
}
