/*
 * Payload naming a transfer source by its value; the type defaults to "CARD" when not given.
 */
package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.google.gson.annotations.SerializedName

data class WesternUnionTransferSource(
    @SerializedName("value") val source: String,
    @SerializedName("type") val sourceType: String = "CARD"
)
