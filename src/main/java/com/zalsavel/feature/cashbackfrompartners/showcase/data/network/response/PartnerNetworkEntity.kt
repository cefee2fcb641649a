/*
 * Holds one partner as Gson reads it from the partner list response and maps it to the domain
 * Partner. Every field arrives nullable; convert decides which ones are required and which may
 * stay null, and it converts the nested address list through PartnerAddressNetworkEntity.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Property names follow the JSON keys except addresses, which is read from the singular key
 * address; the fields are private, so callers reach the data only through convert.
 */
class PartnerNetworkEntity(
    @SerializedName("name")
    private val name: String?,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("offer")
    private val offer: String?,
    @SerializedName("offerHint")
    private val offerHint: String?,
    @SerializedName("categoryId")
    private val categoryId: String?,
    @SerializedName("category")
    private val category: String?,
    @SerializedName("percent")
    private val percent: Double?,
    @SerializedName("offerDurationInfo")
    private val offerDurationInfo: String?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("code")
    private val code: String?,
    @SerializedName("designFileURL")
    private val designFileURL: String?,
    @SerializedName("designFileSmallURL")
    private val designFileSmallURL: String?,
    @SerializedName("address")
    private val addresses: List<PartnerAddressNetworkEntity>?,
    @SerializedName("isNeedToAccept")
    private val isNeedToAccept: Boolean?,
    @SerializedName("isAccepted")
    private val isAccepted: Boolean?,
    @SerializedName("offerType")
    private val offerType: String?,
    @SerializedName("offerTechType")
    private val offerTechType: String?,
    @SerializedName("condition")
    private val condition: String?,
    @SerializedName("paymentSystemImageURL")
    private val paymentSystemImageURL: String?
) : Dto<Partner> {
    /**
     * name, description, offer, categoryId, category, percent, offerDurationInfo, url, code,
     * isNeedToAccept and isAccepted go through getOrDie with a PartnerNetworkEntity/field label;
     * offerHint, both design file URLs, offerType, offerTechType, condition and
     * paymentSystemImageURL are copied unchanged and may be null. A missing address list becomes
     * an empty list, while each present address is converted and runs its own getOrDie checks.
     */
    override fun convert() = Partner(
        name = name.getOrDie("PartnerNetworkEntity/name"),
        description = description.getOrDie("PartnerNetworkEntity/description"),
        offer = offer.getOrDie("PartnerNetworkEntity/offer"),
        offerHint = offerHint,
        categoryId = categoryId.getOrDie("PartnerNetworkEntity/categoryId"),
        category = category.getOrDie("PartnerNetworkEntity/category"),
        percent = percent.getOrDie("PartnerNetworkEntity/percent"),
        offerDurationInfo = offerDurationInfo.getOrDie("PartnerNetworkEntity/offerDurationInfo"),
        url = url.getOrDie("PartnerNetworkEntity/url"),
        code = code.getOrDie("PartnerNetworkEntity/code"),
        designFileURL = designFileURL,
        designFileSmallURL = designFileSmallURL,
        addresses = addresses?.map { it.convert() } ?: emptyList(),
        isNeedToAccept = isNeedToAccept.getOrDie("PartnerNetworkEntity/isNeedToAccept"),
        isAccepted = isAccepted.getOrDie("PartnerNetworkEntity/isAccepted"),
        offerType = offerType,
        offerTechType = offerTechType,
        condition = condition,
        paymentSystemImageURL = paymentSystemImageURL
    )
}
