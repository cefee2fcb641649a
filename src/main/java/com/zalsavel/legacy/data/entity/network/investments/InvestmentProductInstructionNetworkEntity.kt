/*
 * Carries the showInstruction flag and optional appLink from the network and copies them unchanged
 * into the domain InvestmentProductInstruction.
 */
package com.zalsavel.legacy.data.entity.network.investments

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentProductInstruction
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InvestmentProductInstructionNetworkEntity(
    @SerializedName("showInstruction") val showInstruction: Boolean,
    @SerializedName("appLink") val appLink: String?
) : Dto<InvestmentProductInstruction> {

    /**
     * A null appLink is passed on as is.
     */
    override fun convert() = InvestmentProductInstruction(
        showInstruction = showInstruction,
        appLink = appLink
    )

}
