/*
 * Turns the server's code/value pair for a card operation type into a CardOperationType, using
 * value as its name and deriving a purchase flag from code.
 */
package com.zalsavel.feature.card.transactions.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CardOperationTypeNetworkEntity(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Dto<CardOperationType> {

    override fun convert() = CardOperationType(
        getOrDie(value, "CardOperationTypeEntity/value"),
        convertIsPurchase()
    )

    /**
     * The match is exact and case-sensitive: "POS", "UNKNOWN" and "Retail" give true, while
     * "retail" or any other code gives false.
     */
    private fun convertIsPurchase() = when (getOrDie(code, "CardOperationTypeEntity/code")) {
        PURCHASE_CODE, UNKNOWN_CODE, RETAIL -> true
        else -> false
    }

    companion object {
        private const val PURCHASE_CODE = "POS"
        private const val UNKNOWN_CODE = "UNKNOWN"
        private const val RETAIL = "Retail"
    }
}
