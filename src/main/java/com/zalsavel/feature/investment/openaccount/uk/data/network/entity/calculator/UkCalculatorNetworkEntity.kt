/*
 * Maps the whole calculator response onto the domain UkCalculator by passing each nested block to
 * its own Dto conversion. Gson fills the nested entities first, and convert() then walks them, so
 * an exception from any nested convert() propagates out of this call.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.calculator

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group.UkProductAmountNetworkEntity
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculator
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * total reuses the product-amount entity from the group package rather than a calculator-specific
 * type.
 */
data class UkCalculatorNetworkEntity(

    @SerializedName("expectedReturn") val expectedReturn: UkCalculatorExpectedReturnNetworkEntity?,
    @SerializedName("iiaTax") val iiaTax: UkCalculatorIiaTaxNetworkEntity?,
    @SerializedName("total") val total: UkProductAmountNetworkEntity?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("additionalDisclaimer") val additionalDisclaimer: String?
) : Dto<UkCalculator> {

    /**
     * expectedReturn and total go through getOrDie before their own convert(). iiaTax is optional,
     * so a null block gives a null iiaTax instead of being checked. Both disclaimer strings pass
     * through unchanged and may be null.
     */
    override fun convert() = UkCalculator(
        expectedReturn = expectedReturn.getOrDie("expectedReturn").convert(),
        iiaTax = iiaTax?.convert(),
        total = total.getOrDie("total").convert(),
        disclaimer = disclaimer,
        additionalDisclaimer = additionalDisclaimer
    )
}
