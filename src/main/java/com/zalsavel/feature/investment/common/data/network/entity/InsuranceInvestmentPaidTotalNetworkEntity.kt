/*
 * Turns a paid-total amount and currency pair from the payload into a domain Money value through
 * convert.
 */
package com.zalsavel.feature.investment.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InsuranceInvestmentPaidTotalNetworkEntity(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
) : Dto<Money> {

    /**
     * The Double amount is passed on unchanged.
     */
    override fun convert(): Money {
        return Money(
            amount,
            currency
        )
    }
}
