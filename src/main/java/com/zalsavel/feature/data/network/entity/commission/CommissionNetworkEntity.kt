/*
 * Turns a Gson-parsed commission with "amount" and "currency" JSON fields into a domain Money via
 * Dto.convert.
 */
package com.zalsavel.feature.data.network.entity.commission

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CommissionNetworkEntity(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: Money.Currency?
) : Dto<Money> {
    /**
     * Both fields are nullable here, and each passes through getOrDie with a
     * "Commission/"-prefixed label.
     */
    override fun convert(): Money = Money(
        getOrDie(this.amount, "Commission/amount"),
        getOrDie(this.currency, "Commission/currency")
    )
}
