/*
 * Top-level instruction response whose JSON keys instructionWindow and confirmWindow map through
 * Gson annotations; convert builds the domain InvestmentInstruction by converting each nested
 * part.
 */
package com.zalsavel.feature.investment.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentInstruction
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InvestmentInstructionNetworkEntity(
    @SerializedName("instructionWindow") val instruction: InvestmentInstructionWindowNetworkEntity,
    @SerializedName("confirmWindow") val confirmWindow: InvestmentConfirmWindowNetworkEntity?,
) : Dto<InvestmentInstruction> {

    /**
     * A missing confirm window stays null instead of failing.
     */
    override fun convert(): InvestmentInstruction {
        return InvestmentInstruction(
            instruction = instruction.convert(),
            confirmWindow = confirmWindow?.convert(),
        )
    }
}
