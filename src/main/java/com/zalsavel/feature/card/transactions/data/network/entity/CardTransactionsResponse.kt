/*
 * Wraps the transaction list from the card transactions response. As with the single entity,
 * convert() returns a function reference. Calling it first passes the list through getOrDie, then
 * maps each transaction in order using the same product id and ResourceReader.
 */
package com.zalsavel.feature.card.transactions.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.resources.ResourceReader

class CardTransactionsResponse(
    @SerializedName("transactions") val transactions: List<CardTransactionNetworkEntity>
) : Dto<(String, ResourceReader) -> List<CardTransaction>> {
    override fun convert(): (String, ResourceReader) -> List<CardTransaction> = ::convert

    fun convert(productId: String, resourceReader: ResourceReader): List<CardTransaction> =
        transactions
            .getOrDie("CardTransactionsResponse transactions")
            .map { it.convert(productId, resourceReader) }
}
