/*
 * Wraps the server's list of regular autopayment templates and converts each entry into a domain
 * autopayment.
 */
package com.zalsavel.feature.data.network.entity.autopayment

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class RegularAutopaymentListNetworkEntity(
    @SerializedName("templates") val templates: List<RegularAutopaymentNetworkEntity>?
): Dto<List<Autopayment>> {

    override fun convert(): List<Autopayment> {
        // A null templates field yields an empty list rather than null, and map keeps the server's
        // order.
        return templates?.map(RegularAutopaymentNetworkEntity::convert) ?: emptyList()
    }

}
