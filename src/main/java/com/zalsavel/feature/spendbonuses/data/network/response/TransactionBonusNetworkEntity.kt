/*
 * Maps a bonus JSON payload, read through Gson field names, into the domain
 * ProductOperation.Bonus, turning each amount that is present into rubles.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.library.money.toMoney

data class TransactionBonusNetworkEntity(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("maxAmount") val maxAmount: Double?,
    @SerializedName("partnerBonusAmount") val partnerBonusAmount: Double?,
    @SerializedName("isPay") val isPay: Boolean?
) : Dto<ProductOperation.Bonus> {

    /**
     * Each null field stays null rather than becoming zero, so a missing amount remains distinct
     * from a zero one; isPay passes through unchanged as isPayOperation.
     */
    override fun convert() =
        ProductOperation.Bonus(
            amount = amount?.toMoney(Money.Currency.RUR),
            maxAmount = maxAmount?.toMoney(Money.Currency.RUR),
            partnerBonusAmount = partnerBonusAmount?.toMoney(Money.Currency.RUR),
            isPayOperation = isPay
        )
}
