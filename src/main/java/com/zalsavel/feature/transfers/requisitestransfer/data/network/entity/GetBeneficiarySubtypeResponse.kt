/*
 * Converts a beneficiary-subtype reply into a RecipientSubtype by matching each
 * BeneficiarySubtypeNetworkEntity constant to the domain constant of the same name.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class GetBeneficiarySubtypeResponse(
    @SerializedName("beneficiarySubtype") val beneficiaryType: BeneficiarySubtypeNetworkEntity?
) : Dto<RecipientSubtype> {

    override fun convert() =
        when (getOrDie(beneficiaryType, "beneficiaryType")) {
            BeneficiarySubtypeNetworkEntity.BUDGET_OTHER -> RecipientSubtype.BUDGET_OTHER
            BeneficiarySubtypeNetworkEntity.GIBDD -> RecipientSubtype.GIBDD
            BeneficiarySubtypeNetworkEntity.CUSTOMS -> RecipientSubtype.CUSTOMS
            BeneficiarySubtypeNetworkEntity.TAX -> RecipientSubtype.TAX
        }
}
