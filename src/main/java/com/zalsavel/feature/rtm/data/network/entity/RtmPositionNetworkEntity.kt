/*
 * Where an offer is shown; Gson reads INTRO and SLIDER.
 */
package com.zalsavel.feature.rtm.data.network.entity

import com.google.gson.annotations.SerializedName

enum class RtmPositionNetworkEntity {
    @SerializedName("INTRO") INTRO,
    @SerializedName("SLIDER") SLIDER
}
