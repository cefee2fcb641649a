/*
 * One titled group of term details, mapped onto BrokerTerms. title goes through getOrDie, and each
 * element of details converts through BrokerTermDetailsNetworkResponse.convert by way of the list
 * convert extension.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerTerms
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

@Keep
class BrokerTermsNetworkResponse : Dto<BrokerTerms>{

    @SerializedName("title")
    private var title: String? = null

    /**
     * When the details key is absent, the empty default remains, so the group converts with an
     * empty details list.
     */
    @SerializedName("details")
    private var details: List<BrokerTermDetailsNetworkResponse> = emptyList()

    /**
     * The converted details list goes through getOrDie under its own label after each element has
     * been converted.
     */
    override fun convert() = BrokerTerms(
        getOrDie(title, "BrokerTermsNetworkResponse.title"),
        getOrDie(details.convert(), "BrokerTermsNetworkResponse.details")
    )
}
