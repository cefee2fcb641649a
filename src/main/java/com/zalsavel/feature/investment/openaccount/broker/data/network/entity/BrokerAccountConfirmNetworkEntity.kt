/*
 * Gson fills this entity from the confirm response, and convert turns it into an
 * InvestmentAccountId. requestGuid goes through getOrDie, tagged with its field name, while
 * refillId is passed as it is and may be null.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class BrokerAccountConfirmNetworkEntity:Dto<InvestmentAccountId> {

    @SerializedName("refillId")
    private var refillId: Int? = null

    @SerializedName("requestGuid")
    private var requestGuid: String? = null

    override fun convert(): InvestmentAccountId {
        return InvestmentAccountId(
            getOrDie(requestGuid, "requestGuid"),
            refillId
        )
    }
}
