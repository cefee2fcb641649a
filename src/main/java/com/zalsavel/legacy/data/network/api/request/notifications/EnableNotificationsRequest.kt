/*
 * Gson request body that sends the device address, model, OS version, identifier and an auto flag
 * to turn notifications on.
 */
package com.zalsavel.legacy.data.network.api.request.notifications

import com.google.gson.annotations.SerializedName

class EnableNotificationsRequest(
    @SerializedName("deviceAddress")
    val deviceAddress: String,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("deviceOsVersion")
    val deviceOsVersion: String,
    @SerializedName("deviceUid")
    val deviceUid: String,
    @SerializedName("auto")
    val auto: Boolean,
)
