/*
 * Converts CreditRecalculationMode both ways by its id: serialize writes enumEntry.id as a JSON
 * number and deserialize reads it back through getById, so the two directions match.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode

/**
 * A serializer/deserializer for [CreditRecalculationMode]
 */
class CreditRecalculationDeserializer :
        EnumDeserializer<CreditRecalculationMode>(),
        EnumSerializer<CreditRecalculationMode> {

    override fun createFromInt(id: Int): CreditRecalculationMode = CreditRecalculationMode.getById(id)

    override fun getAssociatedValue(enumEntry: CreditRecalculationMode): Int = enumEntry.id
}
