package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * invoicesToggle is sent as true unless a caller passes false.
 */
data class UpdateNoticeRequest(
    @SerializedName("subscriptionId")
    val subscriptionId: Long,
    @SerializedName("notice")
    val notice: Boolean,
    @SerializedName("invoicesToggle")
    val invoicesToggle: Boolean = true
)
