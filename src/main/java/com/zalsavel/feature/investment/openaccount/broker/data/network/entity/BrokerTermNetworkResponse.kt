/*
 * Maps the response of the terms call onto BrokerTerm. title and subtitle go through getOrDie, and
 * the terms list converts element by element through the imported convert extension. Each element
 * in turn converts its own details, so one convert call walks three levels of entities.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerTerm
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

@Keep
class BrokerTermNetworkResponse: Dto<BrokerTerm> {
    @SerializedName("subtitle")
    private var subtitle: String? = null

    @SerializedName("title")
    private var title: String? = null

    /**
     * The initializer runs through the no-argument constructor, so when the terms key is absent
     * the list stays empty and converts to an empty list.
     */
    @SerializedName("terms")
    private var terms: List<BrokerTermsNetworkResponse> = emptyList()

    /**
     * The argument order is title, then subtitle, then the converted terms, which differs from the
     * order in which the fields are declared.
     */
    override fun convert() = BrokerTerm (
        getOrDie(title, "BrokerTermNetworkResponse.title"),
        getOrDie(subtitle, "BrokerTermNetworkResponse.subtitle"),
        getOrDie(terms.convert(), "BrokerTermNetworkResponse.terms")
    )

}
