/*
 * Converts one broker partner's product set into LegacyInvestment items, giving each product the
 * partner name and the shared productInstruction.
 */
package com.zalsavel.legacy.data.entity.network.investments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.model.app.investments.LegacyInvestment
import timber.log.Timber

data class BrokerPartnerNetworkResponse(
    @SerializedName("productSet") private val products: List<ProductNetworkEntity>?,
    @SerializedName("productInstruction") private val productInstruction: InvestmentProductInstructionNetworkEntity
) : PartnerNetworkResponse() {

    /**
     * A null product list gives an empty result. A product whose convert throws ConvertException
     * is logged through Timber and dropped, so one bad entry does not lose the rest.
     */
    override fun convertData(partnerName: String): List<LegacyInvestment> = products.orEmpty()
        .mapNotNull {
            try {
                it.convert(partnerName = partnerName, instruction = productInstruction)
            } catch (e: ConvertException) {
                Timber.e(e)
                null
            }
        }

}
