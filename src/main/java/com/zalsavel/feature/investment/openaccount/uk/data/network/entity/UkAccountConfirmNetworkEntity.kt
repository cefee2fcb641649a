/*
 * Gson fills both private fields from the confirm response, and convert is the only way their
 * values leave this class.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class UkAccountConfirmNetworkEntity : Dto<InvestmentAccountId> {

    @SerializedName("packGuid")
    private var packGuid: String? = null

    @SerializedName("refillId")
    private var refillId: Int? = null

    override fun convert(): InvestmentAccountId {
        // packGuid goes through getOrDie with its key name, while a null refillId is passed on as
        // is.
        return InvestmentAccountId(packGuid.getOrDie("packGuid"), refillId)
    }

}
