/*
 * Gson request body that sends a contract's new state as one "state" string.
 */
package com.zalsavel.feature.contract.data.network.entity

import com.google.gson.annotations.SerializedName

data class UpdateContractStateRequest(
    @SerializedName("state")
    val state: String
)
