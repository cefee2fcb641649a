/*
 * Gson enum for a condition's display style, bound to the lowercase JSON strings simple and
 * complex.
 */
package com.zalsavel.feature.cardclose.close.data.network.entity

import com.google.gson.annotations.SerializedName

enum class DisplayTypeNetworkEntity {
    @SerializedName("simple")
    SIMPLE,

    @SerializedName("complex")
    COMPLEX
}
