/*
 * Reads the legacy Currency from a JSON string by comparing it with each known entry's name in
 * order, and writes a currency back as its name. Strings that match no name become UNKNOWN, with
 * the raw text kept.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.zalsavel.legacy.model.other.Currency
import java.lang.reflect.Type

/**
 * A serializer/deserializer for [Currency]
 */
class LegacyCurrencyDeserializer : JsonDeserializer<Currency>, JsonSerializer<Currency> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Currency {
        // Comparison is exact and case-sensitive, so input such as usd does not match USD and ends
        // up in UNKNOWN.
        val rawCurrency = json.asString
        return when {
            // "RUB" is accepted as an alias of RUR
            rawCurrency == Currency.RUR.name || rawCurrency == "RUB" -> Currency.RUR
            rawCurrency == Currency.USD.name -> Currency.USD
            rawCurrency == Currency.EUR.name -> Currency.EUR
            rawCurrency == Currency.GBP.name -> Currency.GBP
            rawCurrency == Currency.JPY.name -> Currency.JPY
            rawCurrency == Currency.Metal.A76.name -> Currency.Metal.A76
            rawCurrency == Currency.Metal.A98.name -> Currency.Metal.A98
            rawCurrency == Currency.Metal.A33.name -> Currency.Metal.A33
            rawCurrency == Currency.Metal.A99.name -> Currency.Metal.A99
            else -> Currency.UNKNOWN(rawCurrency)
        }
    }

    override fun serialize(src: Currency?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.name)
    }
}
