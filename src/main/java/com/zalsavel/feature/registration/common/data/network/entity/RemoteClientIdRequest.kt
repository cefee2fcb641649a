/*
 * Request body that sends a single remoteClientId under that JSON key.
 */
package com.zalsavel.feature.registration.common.data.network.entity

import com.google.gson.annotations.SerializedName

data class RemoteClientIdRequest(
    @SerializedName("remoteClientId")
    val remoteClientId: String
)
