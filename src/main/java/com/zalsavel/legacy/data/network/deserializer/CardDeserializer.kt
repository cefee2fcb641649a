/*
 * Chooses the CardEntity subclass for debit, credit, corporate or overdraft cards from the
 * object's "type" field and delegates the full object to Gson as that subclass.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zalsavel.legacy.data.entity.network.bankproduct.card.CardEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.CardType
import com.zalsavel.legacy.data.entity.network.bankproduct.card.CommonCreditCardEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.CorporateCardEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.DebitCardEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.OverdraftCardEntity
import java.lang.reflect.Type

class CardDeserializer : JsonDeserializer<CardEntity> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CardEntity? {
        // If the type key is absent or Gson resolves it to null, the card comes back null instead
        // of failing.
        val cardType = context.deserialize<CardType>(json.asJsonObject.get(KEY_TYPE))
            ?: return null
        // This when is an expression with no else, so it must cover every CardType; adding a
        // CardType value without a branch here stops compilation.
        return when (cardType) {
            CardType.DEBIT -> context.deserialize<DebitCardEntity>(json)
            CardType.CREDIT -> context.deserialize<CommonCreditCardEntity>(json)
            CardType.CORPORATE -> context.deserialize<CorporateCardEntity>(json)
            CardType.OVERDRAFT -> context.deserialize<OverdraftCardEntity>(json)
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
    }
}
