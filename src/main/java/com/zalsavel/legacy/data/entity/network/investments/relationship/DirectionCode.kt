/*
 * Direction codes that Gson reads from the lowercase strings broker and trust.
 */
package com.zalsavel.legacy.data.entity.network.investments.relationship

import com.google.gson.annotations.SerializedName

enum class DirectionCode {
    @SerializedName("broker")
    BROKER,
    @SerializedName("trust")
    TRUST,
    UNKNOWN
}
