/*
 * Gson request body that pairs a device identifier with a device address, each sent under a key
 * matching its property name.
 */
package com.zalsavel.legacy.data.network.api.request.notifications

import com.google.gson.annotations.SerializedName

class UpdateDeviceAddressRequest(
    @SerializedName("deviceUid")
    val deviceUid: String,
    @SerializedName("deviceAddress")
    val deviceAddress: String,
)
