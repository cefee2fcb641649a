/*
 * Builds the domain ServiceInfo from up to three optional info blocks in the response. Each block
 * that is present is converted, and the resulting list is paired with a fixed title string
 * resource.
 */
package com.zalsavel.feature.payments.scheme.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.serviceinfo.InfoBlock
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.legacy.data.network.api.response.base.Dto

class ServiceInfoResponse(
    @SerializedName("supplierInfo")
    val supplierInfo: InfoBlockNetworkEntity?,
    @SerializedName("limitInfo")
    val limitInfo: InfoBlockNetworkEntity?,
    @SerializedName("commissionInfo")
    val commissionInfo: InfoBlockNetworkEntity?
) : Dto<ServiceInfo> {

    override fun convert(): ServiceInfo {
        // listOfNotNull drops absent blocks but keeps the order supplier, limit, commission. If
        // all three are null, the screen gets an empty block list.
        val infoBlocks = listOfNotNull(
            supplierInfo?.convert(),
            limitInfo?.convert(),
            commissionInfo?.convert()
        )

        return ServiceInfo(
            serviceTitleResId = R.string.common_service_info,
            blocks = infoBlocks
        )
    }
}
