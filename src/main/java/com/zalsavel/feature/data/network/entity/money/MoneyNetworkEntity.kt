/*
 * Turns a Gson-parsed JSON money object with "amount" and "currency" fields into a domain Money
 * via Dto.convert.
 */
package com.zalsavel.feature.data.network.entity.money

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class MoneyNetworkEntity(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: Money.Currency?
) : Dto<Money> {
    /**
     * This is the same mapping as CommissionNetworkEntity, but the getOrDie labels are the bare
     * field names, with no class prefix.
     */
    override fun convert(): Money = Money(
        getOrDie(this.amount, "amount"),
        getOrDie(this.currency, "currency")
    )
}
