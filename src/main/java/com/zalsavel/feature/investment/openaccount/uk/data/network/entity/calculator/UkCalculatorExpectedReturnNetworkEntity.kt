/*
 * Maps the expected-return block of a Gson-parsed calculator response onto the domain
 * UkCalculatorExpectedReturn. All four fields are nullable, so missing JSON keys arrive as null
 * and are checked in convert().
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.calculator

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorExpectedReturn
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class UkCalculatorExpectedReturnNetworkEntity(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("pct") val pct: Double?,
    @SerializedName("description") val description: String?
) : Dto<UkCalculatorExpectedReturn> {

    /**
     * amount and currency combine into one Money sum and, like pct, go through getOrDie labelled
     * with their JSON key. description is passed on as received, so it may stay null.
     */
    override fun convert() = UkCalculatorExpectedReturn(
        sum = Money(amount.getOrDie("amount"), currency.getOrDie("currency")),
        pct = pct.getOrDie("pct"),
        description = description
    )
}
