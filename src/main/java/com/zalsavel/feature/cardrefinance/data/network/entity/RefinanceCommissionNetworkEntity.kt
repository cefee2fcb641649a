/*
 * Commission response body filled in by Gson, then turned into the domain RefinanceCommission
 * through the Dto convert contract. Every field is nullable because Gson can leave it unset.
 */
package com.zalsavel.feature.cardrefinance.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class RefinanceCommissionNetworkEntity(
    @SerializedName("currency")
    val currency: Money.Currency?,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("delayedCommission")
    val delayedCommission: Double?
) : Dto<RefinanceCommission> {
    override fun convert(): RefinanceCommission {
        // Currency is read once and shared by both Money values, so the immediate commission and
        // the delayed commission always carry the same currency.
        val currency = getOrDie(this.currency, "RefinanceCommissionNetworkEntity/currency")
        return RefinanceCommission(
            Money(getOrDie(this.amount, "RefinanceCommissionNetworkEntity/amount"), currency),
            Money(getOrDie(this.delayedCommission, "RefinanceCommissionNetworkEntity/delayedCommission"), currency),
        )
    }
}
