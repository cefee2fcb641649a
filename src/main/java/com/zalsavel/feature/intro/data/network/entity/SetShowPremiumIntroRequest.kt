/*
 * Gson request body that carries one showIntroMB string for the intro PUT calls.
 */
package com.zalsavel.feature.intro.data.network.entity

import com.google.gson.annotations.SerializedName

data class SetShowPremiumIntroRequest(

    @SerializedName("showIntroMB")
    val showIntroMB: String

)
