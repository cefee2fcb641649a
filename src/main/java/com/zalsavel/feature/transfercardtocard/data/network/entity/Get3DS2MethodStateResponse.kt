/*
 * Gson-mapped reply holding the 3-D Secure 2 method state; convert passes that string through
 * getOrDie, labelled with its response path.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class Get3DS2MethodStateResponse(
    @SerializedName("threeDSMethodState")
    val threeDSMethodState: String
) : Dto<String> {
    override fun convert(): String {
        return threeDSMethodState.getOrDie("Get3DS2MethodStateResponse/threeDSMethodState")
    }
}
