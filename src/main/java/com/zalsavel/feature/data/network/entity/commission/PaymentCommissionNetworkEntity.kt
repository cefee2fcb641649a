/*
 * Turns the "amount" JSON field of a Gson-parsed payment commission into a domain Money.
 */
package com.zalsavel.feature.data.network.entity.commission

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PaymentCommissionNetworkEntity(
    @SerializedName("amount")
    val commissionAmount: Double
) : Dto<Money> {
    /**
     * Currency is always RUR whatever the response holds; only the amount is read, labelled
     * "commissionAmount" for getOrDie.
     */
    override fun convert(): Money = Money(
        getOrDie(this.commissionAmount, "commissionAmount"),
        Money.Currency.RUR
    )
}
