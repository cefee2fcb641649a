/*
 * Maps a JSON object holding an "active" flag to a plain Boolean, sending a null flag to getOrDie
 * with its field path.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class AtmCommissionNetworkEntity(
    @SerializedName("active")
    val isActive: Boolean?
) : Dto<Boolean> {

    override fun convert(): Boolean {
        return isActive.getOrDie("AtmCommissionNetworkEntity/active")
    }

}
