/*
 * Maps integer ids from JSON to BrandType through getById, via the EnumDeserializer base.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.zalsavel.legacy.model.other.BrandType

/**
 * A deserializer for [BrandType]
 */
class BrandTypeDeserializer : EnumDeserializer<BrandType>() {

    override fun createFromInt(id: Int): BrandType? = BrandType.getById(id)
}
