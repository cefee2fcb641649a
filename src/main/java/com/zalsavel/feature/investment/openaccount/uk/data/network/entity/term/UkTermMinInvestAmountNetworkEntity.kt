/*
 * Groups a name with a list of minimum-amount entries and converts the whole group into
 * UkTermMinInvestAmount.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkTermMinInvestAmount
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

data class UkTermMinInvestAmountNetworkEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val values: List<UkTermMinAmountValueNetworkEntity>
) : Dto<UkTermMinInvestAmount> {

    override fun convert() = UkTermMinInvestAmount(
        name = name,
        values = values.convert()
    )
}
