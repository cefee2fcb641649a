/*
 * Request body for the PUT, serialized by Gson under the key displayBalances.
 */
package com.zalsavel.feature.balance.data.network.entity

import com.google.gson.annotations.SerializedName

data class BalanceVisibilityRequest(

    @SerializedName("displayBalances")
    val displayBalances: Boolean,
)
