/*
 * Request body for sharing bonuses; Gson writes the two fields under the keys destinationId and
 * amount.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.data.request

import com.google.gson.annotations.SerializedName

data class BonusShareRequest(
    @SerializedName("destinationId")
    val destinationId: Long,

    @SerializedName("amount")
    val amount: Long
)
