/*
 * Reads Money.Currency from a JSON string by checking each known currency's code in turn, and
 * writes a currency back as its code. A string that matches no code is kept inside UNKNOWN instead
 * of failing the parse.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.zalsavel.domain.entity.money.Money
import java.lang.reflect.Type

/**
 * A serializer/deserializer for [Money.Currency]
 */
class CurrencyDeserializer : JsonDeserializer<Money.Currency>, JsonSerializer<Money.Currency> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Money.Currency {
        // Matching is exact and case-sensitive, so lower-case input such as rub falls through to
        // UNKNOWN.
        val rawCurrency = json.asString
        return when {
            // "RUB" is accepted as an alias of RUR
            rawCurrency == Money.Currency.RUR.code || rawCurrency == "RUB" -> Money.Currency.RUR
            rawCurrency == Money.Currency.USD.code -> Money.Currency.USD
            rawCurrency == Money.Currency.EUR.code -> Money.Currency.EUR
            rawCurrency == Money.Currency.GBP.code -> Money.Currency.GBP
            rawCurrency == Money.Currency.JPY.code -> Money.Currency.JPY
            rawCurrency == Money.Currency.Metal.A76.code -> Money.Currency.Metal.A76
            rawCurrency == Money.Currency.Metal.A98.code -> Money.Currency.Metal.A98
            rawCurrency == Money.Currency.Metal.A33.code -> Money.Currency.Metal.A33
            rawCurrency == Money.Currency.Metal.A99.code -> Money.Currency.Metal.A99
            else -> Money.Currency.UNKNOWN(rawCurrency)
        }
    }

    override fun serialize(src: Money.Currency?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.code)
    }
}
