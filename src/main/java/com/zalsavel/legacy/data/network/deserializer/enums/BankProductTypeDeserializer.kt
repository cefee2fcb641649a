/*
 * Maps integer ids from JSON to BankProductType through getById, inside the shared
 * EnumDeserializer base.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.zalsavel.legacy.model.other.BankProductType

/**
 * A deserializer for [BankProductType]
 */
class BankProductTypeDeserializer : EnumDeserializer<BankProductType>() {

    override fun createFromInt(id: Int): BankProductType? = BankProductType.getById(id)
}
