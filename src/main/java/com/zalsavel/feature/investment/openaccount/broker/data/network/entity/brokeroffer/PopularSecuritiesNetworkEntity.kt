/*
 * Maps the popular-securities block to PopularSecurities. Title and subtitle go through getOrDie
 * under "PopularSecurities.*" labels, and each entry of elements is converted by
 * SecuritiesElementNetworkEntity, which in turn converts its own profitability.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.PopularSecurities
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class PopularSecuritiesNetworkEntity : Dto<PopularSecurities> {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("subtitle")
    private var subtitle: String? = null

    @SerializedName("elements")
    private val elements: List<SecuritiesElementNetworkEntity> = emptyList()

    override fun convert(): PopularSecurities = PopularSecurities(
        title.getOrDie("PopularSecurities.title"),
        subtitle.getOrDie("PopularSecurities.subtitle"),
        elements.map { it.convert() }
    )
}
