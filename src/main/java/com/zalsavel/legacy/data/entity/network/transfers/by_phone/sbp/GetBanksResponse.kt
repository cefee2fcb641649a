/*
 * Converts the members array of a bank-list response into BeneficiaryBank models, one for each
 * entry and in the same order.
 */
package com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.transfers.by_phone.BeneficiaryBankEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.model.converter.getOrDie

class GetBanksResponse : Dto<List<BeneficiaryBank>> {

    @SerializedName("members")
    var members: List<BeneficiaryBankEntity>? = null
        private set

    override fun convert(): List<BeneficiaryBank> {
        // getOrDie receives members with a label naming the field, and its result is mapped as a
        // non-null list.
        return getOrDie(members, "GetBanksResponse members").map { it.convert() }
    }
}
