/*
 * Gson model of the privileges reply body, converting its items into a list of domain
 * TravelPrivileges.
 */
package com.zalsavel.feature.travelprivileges.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivileges
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class TravelPrivilegesResponse(
    @SerializedName("items")
    val items: List<TravelPrivilegesNetworkEntity>?
) : Dto<List<TravelPrivileges>> {
    /**
     * items goes through getOrDie with a tag that holds only the class name, and then each entry
     * is converted in order. An empty list gives an empty result.
     */
    override fun convert() = items.getOrDie("TravelPrivilegesResponse").map { it.convert() }
}
