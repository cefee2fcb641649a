/*
 * Dto for one refill sub-product: convert() requires the id, name and minimum amount, and turns
 * the money limits from Double into Long through doubleMoneyToLong.
 */
package com.zalsavel.legacy.data.entity.network.investments.refill

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentSubProduct
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie

class InvestmentSubProductNetworkEntity : Dto<LegacyInvestmentSubProduct> {

    @SerializedName("subProductId")
    private var code: String? = null

    @SerializedName("subProductName")
    private var name: String? = null

    @SerializedName("minAmount")
    private var minAmount: Double? = null

    @SerializedName("maxAmount")
    private var maxAmount: Double? = null

    @SerializedName("subProductAccount")
    private var account: String? = null

    @SerializedName("subProductAccountDisplay")
    private var accountDisplay: String? = null

    override fun convert(): LegacyInvestmentSubProduct {
        // minAmount must be present and is always converted, while a null maxAmount stays null
        // instead of failing. Both limits use the same doubleMoneyToLong conversion, and account
        // and accountDisplay are passed through unchanged, nulls included.
        return LegacyInvestmentSubProduct(
            code = code.getOrDie("InvestmentSubProductEntity/code"),
            name = name.getOrDie("InvestmentSubProductEntity/name"),
            minAmount = minAmount.getOrDie("InvestmentSubProductEntity/minAmount")
                .toDouble()
                .doubleMoneyToLong(),
            maxAmount = maxAmount?.doubleMoneyToLong(),
            account = account,
            accountDisplay = accountDisplay
        )
    }

}
