/*
 * Decodes an invite status with an optional description and two optional actions, and convert
 * builds InviteStatus by handing each nested response to its own convert.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.domain.entity.InviteStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class InviteStatusResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("description")
    val description: InviteStatusDescriptionResponse?,
    @SerializedName("mainAction")
    val mainAction: InviteStatusActionResponse?,
    @SerializedName("additionalAction")
    val additionalAction: InviteStatusActionResponse?
) : Dto<InviteStatus> {

    /**
     * code and text go through getOrDie, while the three nested parts use safe calls, so a missing
     * description or action becomes null rather than a failure.
     */
    override fun convert() =
        InviteStatus(
            code = code.getOrDie("code"),
            text = text.getOrDie("text"),
            description = description?.convert(),
            mainAction = mainAction?.convert(),
            additionalAction = additionalAction?.convert()
        )
}
