/*
 * Maps the InProgress and Stopped strings; any other string decodes to null.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

enum class InteractionStatusNetworkEntity {

    @SerializedName("InProgress")
    IN_PROGRESS,

    @SerializedName("Stopped")
    STOPPED
}
