/*
 * Gson holds one offer product from a network response in this DTO, and convert turns it into the
 * domain OfferProduct. Every field is nullable with a null default, so a missing JSON key stays
 * null instead of failing the parse. Conversion sorts the fields into two groups. Required values
 * go through getOrDie with a "ProductNetworkEntity/<field>" label. Insurance amounts, insurance
 * flags and lists fall back to 0, false or empty. Each nested termRange entry is converted through
 * its own convert.
 */
package com.zalsavel.feature.offers.confirm.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.offers.confirm.domain.model.OfferProduct
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class ProductNetworkEntity(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("productCategory")
    val productCategory: String? = null,
    @field:SerializedName("rate")
    val rate: Double? = null,
    @field:SerializedName("cashAmount")
    val cashAmount: Double? = null,
    @field:SerializedName("payment")
    val payment: Double? = null,
    @field:SerializedName("term")
    val term: Int? = null,
    @field:SerializedName("hasCrossProduct")
    val hasCrossProduct: Boolean? = null,
    @field:SerializedName("cardCode")
    val cardCode: String? = null,
    @field:SerializedName("totalAmount")
    val totalAmount: Double? = null,
    @field:SerializedName("amountMax")
    val amountMax: Double? = null,
    @field:SerializedName("amountMin")
    val amountMin: Double? = null,
    @field:SerializedName("lifeInsurance")
    val lifeInsurance: Boolean? = null,
    @field:SerializedName("cancerInsurance")
    val cancerInsurance: Boolean? = null,
    @field:SerializedName("isMainProduct")
    val isMainProduct: Boolean? = null,
    @field:SerializedName("cancerTotalAmount")
    val cancerTotalAmount: Long? = null,
    @field:SerializedName("lifeInsuranceAmount")
    val lifeInsuranceAmount: Double? = null,
    @field:SerializedName("cancerInsuranceAmount")
    val cancerInsuranceAmount: Double? = null,
    @field:SerializedName("crossProductId")
    val crossProductId: List<String>? = null,
    @field:SerializedName("termRange")
    val termRange: List<TermRangeNetworkEntity>? = null
) : Dto<OfferProduct> {

    // Suppose the JSON has no lifeInsurance, cancerTotalAmount or termRange. The result then has
    // isLifeInsurance = false, cancerTotalAmount = 0L and termRange = emptyList(). cardCode is the
    // only value passed through still nullable. The boolean flags change names on the way:
    // lifeInsurance becomes isLifeInsurance and cancerInsurance becomes isCancerInsurance.
    override fun convert(): OfferProduct =
        OfferProduct(
            id = id.getOrDie("ProductNetworkEntity/id"),
            cardCode = cardCode,
            term = term.getOrDie("ProductNetworkEntity/term"),
            rate = rate.getOrDie("ProductNetworkEntity/rate"),
            payment = payment.getOrDie("ProductNetworkEntity/payment"),
            amountMax = amountMax.getOrDie("ProductNetworkEntity/amountMax"),
            amountMin = amountMin.getOrDie("ProductNetworkEntity/amountMin"),
            cashAmount = cashAmount.getOrDie("ProductNetworkEntity/cashAmount"),
            totalAmount = totalAmount.getOrDie("ProductNetworkEntity/totalAmount"),
            isMainProduct = isMainProduct.getOrDie("ProductNetworkEntity/isMainProduct"),
            productCategory = productCategory.getOrDie("ProductNetworkEntity/productCategory"),
            cancerTotalAmount = cancerTotalAmount ?: 0L,
            isLifeInsurance = lifeInsurance ?: false,
            lifeInsuranceAmount = lifeInsuranceAmount ?: 0.0,
            cancerInsuranceAmount = cancerInsuranceAmount ?: 0.0,
            hasCrossProduct = hasCrossProduct.getOrDie("ProductNetworkEntity/hasCrossProduct"),
            isCancerInsurance = cancerInsurance ?: false,
            crossProductId = crossProductId ?: emptyList(),
            termRange = termRange.orEmpty().map { it.convert() },
        )
}
