/*
 * A hide reason from the server with a name and a code. convert copies both into the domain Reason
 * by position, name first.
 */
package com.zalsavel.feature.productoffer.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.productoffer.domain.entity.Reason
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class ReasonNetworkEntity(
    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String
) : Dto<Reason> {

    override fun convert() = Reason(name, code)
}
