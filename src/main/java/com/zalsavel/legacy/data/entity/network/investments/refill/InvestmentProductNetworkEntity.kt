/*
 * Dto for one refill investment product: convert() builds a LegacyInvestmentProduct from the
 * product id and name and converts each nested sub-product in order.
 */
package com.zalsavel.legacy.data.entity.network.investments.refill

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentProduct
import com.zalsavel.legacy.model.converter.getOrDie

class InvestmentProductNetworkEntity : Dto<LegacyInvestmentProduct> {

    @SerializedName("productId")
    private var code: String? = null

    @SerializedName("productName")
    private var name: String? = null

    @SerializedName("subProductSet")
    private var subProducts: List<InvestmentSubProductNetworkEntity>? = null

    @SerializedName("productAccount")
    private var account: String? = null

    override fun convert(): LegacyInvestmentProduct {
        // The id and name are required, a null subProductSet becomes an empty list, and account
        // stays nullable. Any sub-product missing a required field makes this whole product fail.
        return LegacyInvestmentProduct(
            code = code.getOrDie("InvestmentSubProductEntity/code"),
            name = name.getOrDie("InvestmentSubProductEntity/name"),
            subProducts = subProducts?.map { it.convert() } ?: listOf(),
            account = account
        )
    }

}
