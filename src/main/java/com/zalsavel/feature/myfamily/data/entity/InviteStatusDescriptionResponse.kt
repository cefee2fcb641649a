package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.domain.entity.InviteStatusDescription
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class InviteStatusDescriptionResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: List<String>?
) : Dto<InviteStatusDescription> {

    /**
     * Only title goes through getOrDie. A null or empty text list reaches InviteStatusDescription
     * unchanged, as its descriptions.
     */
    override fun convert() =
        InviteStatusDescription(
            title = title.getOrDie("title"),
            descriptions = text
        )
}
