/*
 * Gson body for the push enable call: device details, the push uid, the auto flag, and the
 * delivery method id sent as deliveryType.
 */
package com.zalsavel.feature.notification.deliverytype.network.entity

import com.google.gson.annotations.SerializedName

data class EnableNotificationsRequest(
    @SerializedName("deviceAddress") val deviceAddress: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("deviceOsVersion") val deviceOsVersion: String,
    @SerializedName("deviceUid") val deviceUid: String,
    @SerializedName("auto") val auto: Boolean,
    @SerializedName("deliveryType") val deliveryType: String,
)
