/*
 * Holds a named amount parsed by Gson, whose value is a nested money object, and turns it into
 * UkTermInvestAmount.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkTermInvestAmount
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class UkTermInvestAmountNetworkEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: MoneyNetworkEntity
) : Dto<UkTermInvestAmount> {

    /**
     * The nested money entity supplies its own convert, so any rules it applies carry into value.
     */
    override fun convert() = UkTermInvestAmount(
        name = name,
        value = value.convert()
    )
}
