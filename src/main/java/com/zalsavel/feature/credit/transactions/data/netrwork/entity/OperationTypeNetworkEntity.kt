/*
 * Maps an operation type code and display value to a domain type that carries a purchase flag.
 */
package com.zalsavel.feature.credit.transactions.data.netrwork.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OperationTypeNetworkEntity(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Dto<CardOperationType> {

    companion object {
        private const val PURCHASE_CODE = "POS"
        private const val UNKNOWN_CODE = "UNKNOWN"
        private const val RETAIL = "Retail"
    }

    /**
     * The match is exact and case-sensitive: the codes POS, UNKNOWN and Retail count as purchases,
     * and every other code is treated as a non-purchase.
     */
    private fun convertIsPurchase() = when (getOrDie(code, "OperationTypeEntity/code")) {
        PURCHASE_CODE -> true
        UNKNOWN_CODE -> true
        RETAIL -> true
        else -> false
    }

    /**
     * Both fields pass through getOrDie before the domain type is built.
     */
    override fun convert() =
        CardOperationType(
            getOrDie(value, "OperationTypeEntity/value"),
            convertIsPurchase()
        )
}
