/*
 * Gson model of one name and value pair, each null when absent.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class InteractionAttributeNetworkEntity {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("value")
    val value: String? = null
}
