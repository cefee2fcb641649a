/*
 * Reads one broker product from the catalog JSON and converts it to BrokerProductCatalog. name,
 * groupName, subName and imageUrl go through getOrDie with their key as the label. id,
 * description, subDescription, params, catalogDescriptions and benefit may stay null. The nested
 * lists convert element by element through their own Dto types.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class ProductCatalogNetworkResponse : Dto<BrokerProductCatalog> {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("groupName")
    private var groupName: String? = null

    @SerializedName("subName")
    private var subName: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("subDescription")
    private var subDescription: String? = null

    @SerializedName("imageUrl")
    private var imageUrl: String? = null

    /**
     * Converted with the imported list convert extension, unlike catalogDescriptions, which maps
     * each element directly.
     */
    @SerializedName("params")
    private var params: List<ProductCatalogParamNetworkEntity>? = null

    @SerializedName("catalogDescriptions")
    private var catalogDescriptions: List<BrokerCatalogDescriptionResponse>? = null

    @SerializedName("benefit")
    private var benefit: String? = null

    /**
     * subDescription swaps each exact "<br>" for a newline, so "one<br>two" becomes "one" and
     * "two" on two lines; "<br/>" and "<BR>" are left as they are.
     */
    override fun convert(): BrokerProductCatalog = BrokerProductCatalog(
        id = id,
        name = name.getOrDie("name"),
        groupName = groupName.getOrDie("groupName"),
        subName = subName.getOrDie("subName"),
        description = description,
        subDescription = subDescription?.replace("<br>", "\n"),
        imageUrl = imageUrl.getOrDie("imageUrl"),
        params = params?.convert(),
        catalogDescriptions = catalogDescriptions?.map { it.convert() },
        benefit = benefit
    )
}
