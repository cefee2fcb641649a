/*
 * Maps the server's optional title and description into the domain AdditionalInfo, keeping nulls
 * as nulls.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.zalsavel.entity.showcase.AdditionalInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AdditionalInfoResponse(
    private val title: String?,
    private val description: String?
) : Dto<AdditionalInfo> {

    override fun convert(): AdditionalInfo {
        return AdditionalInfo(
            title = title,
            description = description
        )
    }

}
