/*
 * Enumerates account operation kinds, each read by Gson from the JSON string of its own name.
 */
package com.zalsavel.feature.data.network.entity.account

import com.google.gson.annotations.SerializedName

enum class OperationType {

    @SerializedName("ACCUMULATION_OPEN")
    ACCUMULATION_OPEN,

    @SerializedName("ACCOUNT_CLOSE")
    ACCOUNT_CLOSE,

    @SerializedName("METAL_OPEN")
    METAL_OPEN
}
