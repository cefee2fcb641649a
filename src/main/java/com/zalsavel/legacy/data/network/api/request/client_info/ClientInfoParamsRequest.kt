/*
 * Holds one optional Boolean flag that Gson serializes under its annotated JSON name.
 */
package com.zalsavel.legacy.data.network.api.request.client_info

import com.google.gson.annotations.SerializedName

data class ClientInfoParamsRequest(
    @SerializedName("showMigrationMessageBinbank")
    private val showMigrationMessageBinbank: Boolean? = null
)
