/*
 * Gson-parsed body of the visibility settings response; convert turns its nullable flag into a
 * plain Boolean.
 */
package com.zalsavel.feature.balance.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class BalanceVisibilityNetworkEntity(
    @SerializedName("displayBalances") val displayBalances: Boolean? = null,
) : Dto<Boolean> {

    // A missing value is treated as hidden
    override fun convert(): Boolean = displayBalances == true
}
