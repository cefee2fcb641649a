/*
 * UK partner response whose categories each convert to investments; convertData collects them into
 * one list.
 */
package com.zalsavel.legacy.data.entity.network.investments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.model.app.investments.LegacyInvestment

data class UkPartnerNetworkResponse(
    @SerializedName("categorySet")
    private val categories: List<CategoryNetworkEntity>?
) : PartnerNetworkResponse() {

    override fun convertData(partnerName: String): List<LegacyInvestment> {
        val convertedProducts = arrayListOf<LegacyInvestment>()

        // A null categorySet yields an empty list, and a category whose conversion throws
        // ConvertException is skipped while the other categories are still kept.
        categories.orEmpty()
            .forEach { category ->
                try {
                    convertedProducts += category.convert(partnerName)
                } catch (ignored: ConvertException) {
                }
            }

        return convertedProducts
    }
}
