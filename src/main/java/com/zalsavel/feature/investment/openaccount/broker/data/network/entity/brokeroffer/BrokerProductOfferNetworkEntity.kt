/*
 * Turns the top-level broker offer JSON into a BrokerProductOffer by converting each nested DTO:
 * every benefit, the income block and the popular-securities block. The text fields are checked by
 * getOrDie under "BrokerProductOffer.*" labels.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerProductOffer
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class BrokerProductOfferNetworkEntity : Dto<BrokerProductOffer> {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("imageUrl")
    private var imageUrl: String? = null

    /**
     * Declared with an empty default, so a response without a "benefits" key yields an empty list
     * and no benefit conversions.
     */
    @SerializedName("benefits")
    private val benefits: List<BenefitNetworkEntity> = emptyList()

    @SerializedName("income")
    private var income: IncomeNetworkEntity? = null

    @SerializedName("popularSecurities")
    private var popularSecurities: PopularSecuritiesNetworkEntity? = null

    @SerializedName("legalInfo")
    private var legalInfo: String? = null

    override fun convert(): BrokerProductOffer = BrokerProductOffer(
        title.getOrDie("BrokerProductOffer.title"),
        description.getOrDie("BrokerProductOffer.description"),
        imageUrl.getOrDie("BrokerProductOffer.imageUrl"),
        benefits.map { it.convert() },
        income?.convert().getOrDie("BrokerProductOffer.income"),
        popularSecurities?.convert().getOrDie("BrokerProductOffer.popularSecurities"),
        legalInfo.getOrDie("BrokerProductOffer.legalInfo")
    )
}
