/*
 * Gson model of a single privilege as the server sends it. convert builds the domain
 * TravelPrivileges and turns each nested condition, and the optional external link, into domain
 * objects.
 */
package com.zalsavel.feature.travelprivileges.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivileges
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class TravelPrivilegesNetworkEntity(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("conditions")
    val conditions: List<TravelPrivilegesConditionNetworkEntity>?,
    @SerializedName("externalLink")
    val externalLink: TravelPrivilegesExternalLinkNetworkEntity?
) : Dto<TravelPrivileges> {
    /**
     * code, title, iconUrl, description and conditions each pass through getOrDie with a
     * class/field tag. externalLink is optional: when it is absent, the result holds null and no
     * link conversion runs. Conditions keep the order the server sent them in.
     */
    override fun convert() = TravelPrivileges(
        code.getOrDie("TravelPrivilegesNetworkEntity/code"),
        title.getOrDie("TravelPrivilegesNetworkEntity/title"),
        iconUrl.getOrDie("TravelPrivilegesNetworkEntity/iconUrl"),
        description.getOrDie("TravelPrivilegesNetworkEntity/description"),
        conditions.getOrDie("TravelPrivilegesNetworkEntity/conditions").map { it.convert() },
        externalLink?.convert()
    )
}
