/*
 * Reads and writes the Poi subtypes as one JSON shape, told apart by an integer type_id field.
 * Reading strips that field and uses its PoiType to choose the concrete class the context fills.
 * Writing lets the context build the fields and puts the subtype's id ahead of them.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.zalsavel.legacy.model.app.offices.Poi
import com.zalsavel.legacy.model.other.PoiType
import java.lang.reflect.Type

class PoiTypeAdapter : JsonDeserializer<Poi>, JsonSerializer<Poi> {
    companion object {
        private const val typeIdKey = "type_id"
    }

    /**
     * Maps a concrete Poi to its PoiType id for writing; a PoiGroup has no id, so it throws
     * IllegalArgumentException out of serialize.
     */
    private fun typeIdOf(poi: Poi): Int {
        return when (poi) {
            is Poi.Office -> PoiType.OFFICE.id
            is Poi.Atm -> PoiType.ATM.id
            is Poi.CashInAtm -> PoiType.ATM_CASH_IN.id
            is Poi.PoiGroup -> throw IllegalArgumentException("No type for group")
        }
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): Poi? {

        val pointObject = json.asJsonObject
        // remove reads the id and strips it in one step, so the subtype's own deserialization
        // never sees type_id; a missing key throws here rather than reaching the else branch.
        val typeId = pointObject.remove(typeIdKey).asInt
        return when (PoiType.getById(typeId)) {
            PoiType.OFFICE -> context.deserialize(json, Poi.Office::class.java)
            PoiType.ATM -> context.deserialize(json, Poi.Atm::class.java)
            PoiType.ATM_CASH_IN -> context.deserialize(json, Poi.CashInAtm::class.java)
            else -> throw JsonParseException("Unknown poi type")
        }
    }

    override fun serialize(src: Poi,
                           typeOfSrc: Type,
                           context: JsonSerializationContext): JsonElement {

        val pointObject = context.serialize(src).asJsonObject
        // A fresh object is built so type_id comes first; JsonObject keeps insertion order, so the
        // subtype's fields follow it.
        val mapWithType = JsonObject()
        mapWithType.add(typeIdKey, JsonPrimitive(typeIdOf(src)))

        pointObject.entrySet().forEach { (key, value) -> mapWithType.add(key, value) }
        return mapWithType
    }
}
