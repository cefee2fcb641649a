/*
 * Splits points of interest by "type_id" into offices, cash-in ATMs and plain ATMs, deserializing
 * the whole object again as the chosen PoiEntity subclass.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zalsavel.legacy.data.entity.network.other.PoiEntity
import com.zalsavel.legacy.model.other.PoiType
import java.lang.reflect.Type

class PoiDeserializer : JsonDeserializer<PoiEntity?> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PoiEntity? {
        val type = context.deserialize<PoiType>(json.asJsonObject.get("type_id"))
        // This is read lazily inside the type switch, so only ATM objects must carry a
        // boolean "cash_in".
        val cashIn by lazy { json.asJsonObject.get("cash_in").asBoolean }
        // An unknown or missing type_id throws JsonParseException instead of yielding null.
        return when (type) {
            PoiType.OFFICE -> context.deserialize<PoiEntity.OfficeEntity>(json)
            PoiType.ATM -> {
                // For an ATM lacking cash_in, get returns null and asBoolean fails with a
                // NullPointerException, not a JsonParseException, so catching JsonParseException
                // per element does not absorb it.
                if (cashIn) {
                    context.deserialize<PoiEntity.CashInAtmEntity>(json)
                } else {
                    context.deserialize<PoiEntity.AtmEntity>(json)
                }
            }
            else -> throw JsonParseException("Unknown poi type")
        }
    }
}
