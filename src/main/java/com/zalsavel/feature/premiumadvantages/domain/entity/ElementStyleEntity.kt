/*
 * Lists the style variants an advantage element can carry; Gson maps each lowercase JSON string to
 * its constant through SerializedName.
 */
package com.zalsavel.feature.premiumadvantages.domain.entity

import com.google.gson.annotations.SerializedName

enum class ElementStyleEntity {
    @SerializedName("primary")
    PRIMARY,
    @SerializedName("secondary")
    SECONDARY,
    @SerializedName("medium")
    MEDIUM,
    @SerializedName("ordered")
    ORDERED,
    @SerializedName("unordered")
    UNORDERED,
    @SerializedName("linear")
    LINEAR,
    @SerializedName("unknown")
    UNKNOWN
}
