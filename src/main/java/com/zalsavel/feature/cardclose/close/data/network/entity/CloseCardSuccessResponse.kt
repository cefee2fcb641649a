/*
 * Body returned after a successful close; title may stay null, and infoMessages is renamed to
 * messages, with a missing list replaced by an empty one.
 */
package com.zalsavel.feature.cardclose.close.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardclose.close.domain.entity.CloseCardSuccess
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class CloseCardSuccessResponse(
    @SerializedName("title") private val title: String?,
    @SerializedName("infoMessages") private val infoMessages: List<String>?,
) : Dto<CloseCardSuccess> {

    override fun convert() = CloseCardSuccess(
        title = title,
        messages = infoMessages.orEmpty(),
    )

}
