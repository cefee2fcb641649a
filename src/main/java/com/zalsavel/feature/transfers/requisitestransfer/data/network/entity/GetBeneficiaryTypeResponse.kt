/*
 * Converts a beneficiary-type reply into a RecipientType. INDIVIDUAL maps to
 * RecipientType.Individual, and each of the other five RequisitesBeneficiaryTypeNetworkEntity
 * constants maps to a RecipientType.Company subtype.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class GetBeneficiaryTypeResponse(
    @SerializedName("beneficiaryType") val requisitesBeneficiaryType: RequisitesBeneficiaryTypeNetworkEntity?
) : Dto<RecipientType> {

    override fun convert(): RecipientType {
        // This when is exhaustive over the six constants with no else branch, so a new constant in
        // the shared network enum stops compilation until it gets a mapping here.
        return when (getOrDie(requisitesBeneficiaryType, "beneficiaryType")) {
            // This TAX comes from RequisitesBeneficiaryTypeNetworkEntity and is separate from
            // BeneficiarySubtypeNetworkEntity.TAX, which maps to RecipientSubtype.
            RequisitesBeneficiaryTypeNetworkEntity.TAX -> RecipientType.Company.Tax
            RequisitesBeneficiaryTypeNetworkEntity.INDIVIDUAL -> RecipientType.Individual
            RequisitesBeneficiaryTypeNetworkEntity.LEGAL -> RecipientType.Company.Legal
            RequisitesBeneficiaryTypeNetworkEntity.INVEST_UK -> RecipientType.Company.InvestUk
            RequisitesBeneficiaryTypeNetworkEntity.INVEST_BROKER -> RecipientType.Company.InvestBroker
            RequisitesBeneficiaryTypeNetworkEntity.BUDGET -> RecipientType.Company.Budget
        }
    }
}
