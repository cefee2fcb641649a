/*
 * Maps the IIA tax block of a Gson-parsed calculator response onto the domain UkCalculatorIiaTax.
 * Its field layout matches the expected-return entity.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.calculator

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorIiaTax
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class UkCalculatorIiaTaxNetworkEntity(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("pct") val pct: Double?,
    @SerializedName("description") val description: String?
) : Dto<UkCalculatorIiaTax> {

    /**
     * Unlike the expected-return conversion, description also goes through getOrDie here, so all
     * four fields are checked. amount and currency form the Money sum, each labelled with its JSON
     * key.
     */
    override fun convert() = UkCalculatorIiaTax(
        sum = Money(amount.getOrDie("amount"), currency.getOrDie("currency")),
        pct = pct.getOrDie("pct"),
        description = description.getOrDie("description")
    )
}
