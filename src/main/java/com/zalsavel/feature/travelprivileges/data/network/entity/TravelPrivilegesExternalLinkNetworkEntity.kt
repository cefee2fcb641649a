/*
 * Gson model of a link made of label text and a url, converted into the domain
 * TravelPrivilegesExternalLink.
 */
package com.zalsavel.feature.travelprivileges.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivilegesExternalLink
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class TravelPrivilegesExternalLinkNetworkEntity(
    @SerializedName("text")
    val text: String?,
    @SerializedName("url")
    val url: String?
) : Dto<TravelPrivilegesExternalLink> {
    /**
     * Both text and url go through getOrDie, and each call is tagged with this class and its own
     * field name, so each check carries a distinct label.
     */
    override fun convert() = TravelPrivilegesExternalLink(
        text.getOrDie("TravelPrivilegesExternalLinkNetworkEntity/text"),
        url.getOrDie("TravelPrivilegesExternalLinkNetworkEntity/url")
    )
}
