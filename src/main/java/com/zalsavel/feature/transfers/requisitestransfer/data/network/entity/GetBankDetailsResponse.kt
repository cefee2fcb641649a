/*
 * Converts a bank-details reply into a BeneficiaryBank. The name passes through getOrDie with the
 * label "BankDetails/name", and the correspondent account is handed over as received, null
 * included.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.requisites.BeneficiaryBank
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class GetBankDetailsResponse(
        @SerializedName("name") val name: String?,
        @SerializedName("correspondentAccount") val correspondentAccount: String?
) : Dto<BeneficiaryBank> {

    override fun convert() =
            BeneficiaryBank(
                    getOrDie(name, "BankDetails/name"),
                    correspondentAccount
            )
}
