/*
 * Converts the refund transaction fee from its network form into the domain
 * LoyaltyRefundTransactionFee. Both fields pass through getOrDie with their own tag.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyRefundTransactionFee
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class LoyaltyRefundTransactionFeeNetworkEntity(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("cardCount") val cardCount: Int?
) : Dto<LoyaltyRefundTransactionFee> {

    /**
     * No field has a default here, unlike the progress entities. amount and cardCount are both
     * handed to getOrDie.
     */
    override fun convert() = LoyaltyRefundTransactionFee(
        amount = amount.getOrDie("LoyaltyRefundTransactionFeeEntity/amount"),
        cardCount = cardCount.getOrDie("LoyaltyRefundTransactionFeeEntity/cardCount")
    )
}
