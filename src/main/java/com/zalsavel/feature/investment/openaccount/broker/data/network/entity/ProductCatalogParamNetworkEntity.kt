/*
 * Converts one catalog parameter, read by Gson into private nullable fields, into
 * BrokerProductCatalogParam; ProductCatalogNetworkResponse converts its params list of these. The
 * class is internal, so only this module uses it.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalogParam
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class ProductCatalogParamNetworkEntity : Dto<BrokerProductCatalogParam> {

    @SerializedName("key")
    private var key: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("additionalDescription")
    private var additionalDescription: String? = null

    /**
     * key and name pass through getOrDie with labels that name the type; both descriptions may be
     * null.
     */
    override fun convert(): BrokerProductCatalogParam = BrokerProductCatalogParam(
        name = name.getOrDie("BrokerProductCatalogParam:name"),
        description = description,
        additionalDescription = additionalDescription,
        key = key.getOrDie("BrokerProductCatalogParam:key")
    )
}
