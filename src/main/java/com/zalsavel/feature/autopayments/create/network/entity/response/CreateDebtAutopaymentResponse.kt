/*
 * Gson response to creating a debt autopayment, holding only the finalized flag that convert turns
 * into a domain result.
 */
package com.zalsavel.feature.autopayments.create.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.autopayments.create.domain.CreateDebtAutopaymentResult
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class CreateDebtAutopaymentResponse(
    @SerializedName("finalized") val isFinalized: Boolean
) : Dto<CreateDebtAutopaymentResult> {
    /**
     * Passes isFinalized unchanged into CreateDebtAutopaymentResult.
     */
    override fun convert(): CreateDebtAutopaymentResult {
        return CreateDebtAutopaymentResult(isFinalized)
    }
}
