/*
 * Wraps the transaction list from the response and converts every entry with the same product id,
 * keeping the server's order.
 */
package com.zalsavel.feature.credit.transactions.data.netrwork.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class TransactionsResponse(
    @SerializedName("transactions")
    private val transactions: List<TransactionNetworkEntity>
) : Dto<(String) -> List<CardTransaction>> {

    /**
     * Returns a closure so the product id can be supplied after the Wrapper conversion.
     */
    override fun convert(): (String) -> List<CardTransaction> =
        { productId -> convert(productId) }

    fun convert(productId: String): List<CardTransaction> {
        return getOrDie(transactions, "TransactionsResponse transactions").map { it.convert(productId) }
    }
}
