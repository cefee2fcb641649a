/*
 * Describes one offered product: its term, rate, payment and amount limits, plus main-product,
 * cross-product and life or cancer insurance flags that the list lookups such as mainProduct()
 * filter on.
 */
package com.zalsavel.feature.offers.confirm.domain.model

data class OfferProduct(
    val term: Int,
    val id: String,
    val rate: Double,
    val payment: Double,
    val cardCode: String?,
    val amountMax: Double,
    val amountMin: Double,
    val cashAmount: Double,
    val totalAmount: Double,
    val isMainProduct: Boolean,
    val productCategory: String,
    val cancerTotalAmount: Long,
    val isLifeInsurance: Boolean,
    val hasCrossProduct: Boolean,
    val isCancerInsurance: Boolean,
    val termRange: List<TermRange>,
    val lifeInsuranceAmount: Double,
    val cancerInsuranceAmount: Double,
    val crossProductId: List<String>
)
