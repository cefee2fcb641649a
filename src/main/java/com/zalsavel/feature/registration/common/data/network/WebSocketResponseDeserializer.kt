/*
 * Picks the WebSocket message variant from the shape of the data field. A string array becomes the
 * resource list, an object is chosen by its type string, and anything else is Unknown.
 */
package com.zalsavel.feature.registration.common.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zalsavel.feature.registration.common.data.network.entity.WebSocketMessageNetworkEntity
import java.lang.reflect.Type

class WebSocketResponseDeserializer : JsonDeserializer<WebSocketMessageNetworkEntity> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WebSocketMessageNetworkEntity {
        // A top-level JSON value that is not an object makes asJsonObject throw.
        val jsonObject = json.asJsonObject

        val dataJson = jsonObject.get("data")

        // type stays null when data is missing, is not an object, or has no type field.
        val type = if (dataJson?.isJsonObject == true) {
            context.deserialize<String>(dataJson.asJsonObject["type"])
        } else {
            null
        }

        return when {
            // A TypeToken keeps the String element type, which the reified helper would erase.
            type == null && dataJson?.isJsonArray == true -> {
                val resourceTypes: MutableList<String> =
                    context.deserialize(dataJson, object : TypeToken<List<String>>() {}.type)
                WebSocketMessageNetworkEntity.AvailableResources(resourceTypes)
            }
            // Example: data {"type":"url",...} is decoded whole as EsiaUrl. Matching is exact and
            // case-sensitive.
            type == "url" -> context.deserialize<WebSocketMessageNetworkEntity.EsiaUrl>(dataJson)
            type == "closeSignal" -> WebSocketMessageNetworkEntity.EsiaLoginCompleted
            type == "data" -> context.deserialize<WebSocketMessageNetworkEntity.EsiaClientInfo>(dataJson)
            type == "APPLICANT_REVIEW" -> WebSocketMessageNetworkEntity.SumSubCheckSuccessful
            else -> WebSocketMessageNetworkEntity.Unknown
        } ?: WebSocketMessageNetworkEntity.Unknown
    }
}
