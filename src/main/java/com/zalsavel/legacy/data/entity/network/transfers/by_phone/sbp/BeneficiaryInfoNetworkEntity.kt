/*
 * Maps one JSON beneficiary entry, keyed memberId and pam, to an SbpClientBank, or to null when
 * either value is null or empty.
 */
package com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.phone.SbpClientBank
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class BeneficiaryInfoNetworkEntity(

    @SerializedName("memberId")
    val bankId: String? = null,

    @SerializedName("pam")
    val clientName: String? = null

) : Dto<SbpClientBank?> {

    /**
     * The null-or-empty checks smart-cast both values to non-null for the constructor.
     */
    override fun convert(): SbpClientBank? =
        if (bankId.isNullOrEmpty() || clientName.isNullOrEmpty()) null
        else SbpClientBank(bankId, clientName)
}
