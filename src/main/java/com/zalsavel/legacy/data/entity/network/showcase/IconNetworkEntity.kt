/*
 * Builds the domain Icon from a parsed icon entry; only text goes through getOrDie, while iconUrl,
 * read from the JSON key icon, and title are copied as they are, null or not.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.Icon
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class IconNetworkEntity(
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon")
    val iconUrl: String?,
    @SerializedName("title")
    val title: String?
) : Dto<Icon> {

    override fun convert(): Icon {
        return Icon(
            text = getOrDie(text, "Icon/text"),
            iconUrl = iconUrl,
            title = title
        )
    }
}
