/*
 * Picks the concrete PromoCardBlockEntity subclass from the block's type field and lets the
 * context fill it; any type other than ICONS, LIST and URL_PANEL fails the whole parse.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zalsavel.legacy.data.entity.network.showcase.PromoCardBlockEntity
import com.zalsavel.legacy.model.other.PromoCardBlockType
import java.lang.reflect.Type

class PromoCardInfoBlockDeserializer : JsonDeserializer<PromoCardBlockEntity> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): PromoCardBlockEntity? {
        // The type is read through the context, so whatever adapter is registered for
        // PromoCardBlockType decides the mapping; a missing field yields null and lands in the
        // else branch.
        val infoBlocktype = context
                .deserialize<PromoCardBlockType>(json.asJsonObject.get("type"), PromoCardBlockType::class.java)

        return when (infoBlocktype) {
            // The type field is left in the object, so the subclass is deserialized with it still
            // present.
            PromoCardBlockType.ICONS -> context
                    .deserialize(json, PromoCardBlockEntity.IconsEntity::class.java)
            PromoCardBlockType.LIST -> context
                    .deserialize(json, PromoCardBlockEntity.BulletedListEntity::class.java)
            PromoCardBlockType.URL_PANEL -> context
                    .deserialize(json, PromoCardBlockEntity.UrlPanelEntity::class.java)
            else -> throw JsonParseException("Unknown promo card info block type")
        }
    }
}
