/*
 * Converts one item from the insurance list endpoint into the domain Insurance, handing nested
 * objects to the banner, condition and no-product entities. Required values go through getOrDie
 * with a "class/field" label, optional ones stay nullable, and the card lists default to empty.
 */
package com.zalsavel.feature.card.insurance.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

data class InsuranceNetworkEntity(
    @SerializedName("code")
    private val code: String?,

    @SerializedName("imageUrl")
    private val imageUrl: String?,

    @SerializedName("name")
    private val name: String?,

    @SerializedName("title")
    private val title: String?,

    @SerializedName("insuranceHint")
    private val insuranceHint: String?,

    @SerializedName("externalLinkText")
    private val externalLinkText: String?,

    @SerializedName("externalLink")
    private val externalLink: String?,

    @SerializedName("banner")
    private val banner: InsuranceBannerNetworkEntity?,

    @SerializedName("conditions")
    private val conditions: List<InsuranceConditionNetworkEntity>?,

    @SerializedName("noProduct")
    private val noProduct: InsuranceNoProductNetworkEntity?,

    @SerializedName("pluggedCards")
    private val pluggedCards: List<String>?,

    @SerializedName("unpluggedCards")
    private val unpluggedCards: List<String>?
) : Dto<Insurance> {

    /**
     * code, imageUrl, name, title and conditions are the required values. The hint and external
     * link fields are copied as they are, null included.
     */
    override fun convert(): Insurance {
        return Insurance(
            code = getOrDie(code, "InsuranceNetworkEntity/code"),
            imageUrl = getOrDie(imageUrl, "InsuranceNetworkEntity/imageUrl"),
            name = getOrDie(name, "InsuranceNetworkEntity/name"),
            title = getOrDie(title, "InsuranceNetworkEntity/title"),
            insuranceHint = insuranceHint,
            externalLinkText = externalLinkText,
            externalLink = externalLink,
            banner = banner?.convert(),
            noProduct = noProduct?.convert(),
            conditions = getOrDie(conditions, "InsuranceNetworkEntity/conditions")
                .convert(),
            pluggedCards = pluggedCards.orEmpty(),
            unpluggedCards = unpluggedCards.orEmpty()
        )
    }
}
