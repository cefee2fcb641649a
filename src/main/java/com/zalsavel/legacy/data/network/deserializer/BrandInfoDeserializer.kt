/*
 * Picks the concrete BrandInfoEntity subclass from the object's "brand_type" field, then has Gson
 * deserialize the whole object again as that subclass.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zalsavel.legacy.data.entity.network.bankproduct.card.details.BrandInfoEntity
import com.zalsavel.legacy.model.other.BrandType
import java.lang.reflect.Type

class BrandInfoDeserializer : JsonDeserializer<BrandInfoEntity> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BrandInfoEntity? {
        // A missing brand_type, one that yields no BrandType, or any BrandType without a branch
        // reaches else and gives a null entity; json must be an object or asJsonObject throws
        // IllegalStateException.
        return when (context.deserialize<BrandType>(json.asJsonObject.get("brand_type"))) {
            BrandType.AEROFLOT -> context.deserialize<BrandInfoEntity.AeroflotInfo>(json)
            BrandType.TRAVEL -> context.deserialize<BrandInfoEntity.TravelInfo>(json)
            BrandType.SMART_CARD -> context.deserialize<BrandInfoEntity.SmartCardInfo>(json)
            BrandType.UTAIR -> context.deserialize<BrandInfoEntity.UtairInfo>(json)
            BrandType.RZD -> context.deserialize<BrandInfoEntity.RzdInfo>(json)
            else -> null
        }
    }
}
