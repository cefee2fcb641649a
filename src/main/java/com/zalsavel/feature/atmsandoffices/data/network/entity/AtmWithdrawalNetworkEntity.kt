/*
 * Maps the withdrawal section of an ATM record, as filled in by Gson, into the domain
 * AtmWithdrawal when convert is called; nested commission and banknote entities convert themselves
 * in the same pass.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmWithdrawal
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class AtmWithdrawalNetworkEntity(
    @SerializedName("commission") val commission: AtmCommissionNetworkEntity?,
    @SerializedName("limit") val limit: String?,
    @SerializedName("cash") val withCash: Boolean?,
    @SerializedName("availableCurrencies") val availableCurrencies: List<String>?,
    @SerializedName("availableBanknotes") val availableBanknotes: BanknotesNetworkEntity?
) : Dto<AtmWithdrawal> {

    /**
     * A missing commission counts as false and missing currencies give an empty list, while cash
     * alone goes through getOrDie with a tag naming its source field.
     */
    override fun convert() =
        AtmWithdrawal(
            commission?.convert() ?: false,
            limit,
            withCash.getOrDie("AtmWithdrawalNetworkEntity/cash"),
            availableCurrencies?.map { currency -> Money.Currency.fromCode(currency) }.orEmpty(),
            availableBanknotes?.convert()
        )
}
