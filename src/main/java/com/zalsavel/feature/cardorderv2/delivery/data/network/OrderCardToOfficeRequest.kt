/*
 * JSON body for delivering a card to an office, sending orderNum as id.
 */
package com.zalsavel.feature.cardorderv2.delivery.data.network

import com.google.gson.annotations.SerializedName

internal data class OrderCardToOfficeRequest(
    @SerializedName("id")
    val orderNum: Int,
    @SerializedName("officeId")
    val officeId: Int
)
