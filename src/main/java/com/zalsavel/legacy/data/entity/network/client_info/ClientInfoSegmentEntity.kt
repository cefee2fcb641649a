/*
 * Wraps the segment's code and value. convert parses code with ClientInfoSegment.Type.fromString
 * and passes value through unchanged, nulls included.
 */
package com.zalsavel.legacy.data.entity.network.client_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.legacy.data.network.api.response.base.Dto

class ClientInfoSegmentEntity(
    @SerializedName("code") val code: String?,
    @SerializedName("value") val value: String?
) : Dto<ClientInfoSegment> {

    override fun convert() = ClientInfoSegment(
        ClientInfoSegment.Type.fromString(
            code
        ),
        value
    )
}
