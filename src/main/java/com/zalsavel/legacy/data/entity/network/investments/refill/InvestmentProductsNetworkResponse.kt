/*
 * Top-level refill products response: convert() requires productSet and maps each product in
 * order. A null set or one bad product fails the whole call, and an empty set gives an empty list.
 */
package com.zalsavel.legacy.data.entity.network.investments.refill

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentProduct
import com.zalsavel.legacy.model.converter.getOrDie

class InvestmentProductsNetworkResponse : Dto<List<LegacyInvestmentProduct>> {

    @SerializedName("productSet")
    private var products: List<InvestmentProductNetworkEntity>? = null

    override fun convert(): List<LegacyInvestmentProduct> {
        return products.getOrDie("InvestmentProductsEntity/productSet").map { it.convert() }
    }

}
