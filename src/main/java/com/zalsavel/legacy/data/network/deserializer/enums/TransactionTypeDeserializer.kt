/*
 * Turns integer ids from JSON into TransactionType through getById, via the shared
 * EnumDeserializer base.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.zalsavel.legacy.model.other.TransactionType

/**
 * A deserializer for [TransactionType]
 */
class TransactionTypeDeserializer : EnumDeserializer<TransactionType>() {

    override fun createFromInt(id: Int): TransactionType? = TransactionType.getById(id)
}
