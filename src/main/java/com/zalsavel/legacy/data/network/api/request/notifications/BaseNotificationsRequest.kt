/*
 * Gson request body holding only a device identifier, sent under the key deviceUid.
 */
package com.zalsavel.legacy.data.network.api.request.notifications

import com.google.gson.annotations.SerializedName

class BaseNotificationsRequest(
    @SerializedName("deviceUid")
    val deviceUid: String,
)
