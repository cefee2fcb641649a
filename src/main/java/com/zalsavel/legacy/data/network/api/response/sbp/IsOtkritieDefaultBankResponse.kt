/*
 * Reduces the reply to whether "defaultMemberId" equals BeneficiaryBank.OTKRITIE.id; a missing key
 * gives false unless that id is null too.
 */
package com.zalsavel.legacy.data.network.api.response.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank

class IsOtkritieDefaultBankResponse : Dto<Boolean> {
    @SerializedName("defaultMemberId")
    private var defaultMemberId: String? = null

    override fun convert(): Boolean = BeneficiaryBank.OTKRITIE.id == defaultMemberId
}
