/*
 * Turns the JSON reply to a fund account confirmation into an InvestmentAccountId built from
 * packGuid and refillId.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class FundAccountConfirmNetworkEntity : Dto<InvestmentAccountId> {
    
    @SerializedName("packGuid")
    private var packGuid: String? = null
    @SerializedName("refillId")
    private var refillId: Int? = null
    
    override fun convert(): InvestmentAccountId {
        // packGuid goes through getOrDie together with its key name, while refillId is passed on
        // unchecked and may be null.
        return InvestmentAccountId(getOrDie(packGuid, "packGuid"), refillId)
    }
}
