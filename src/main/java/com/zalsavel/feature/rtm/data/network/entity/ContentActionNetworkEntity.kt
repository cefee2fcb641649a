/*
 * Actions reported in feedback; each constant serializes under its own name.
 */
package com.zalsavel.feature.rtm.data.network.entity

import com.google.gson.annotations.SerializedName

enum class ContentActionNetworkEntity {
    @SerializedName("SHOW") SHOW,
    @SerializedName("CLICK") CLICK,
    @SerializedName("CLOSE") CLOSE
}
