/*
 * JSON body for the push enable call: Gson writes each property under its @SerializedName key, so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package com.zalsavel.feature.notifications.selection.data.network.entity

import com.google.gson.annotations.SerializedName

data class EnableNotificationsRequest(
    @SerializedName("deviceAddress") val deviceAddress: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("deviceOsVersion") val deviceOsVersion: String,
    @SerializedName("deviceUid") val deviceUid: String,
    @SerializedName("auto") val auto: Boolean,
    @SerializedName("deliveryType") val deliveryType: String
)
