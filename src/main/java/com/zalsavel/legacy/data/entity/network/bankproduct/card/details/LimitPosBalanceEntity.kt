/*
 * Holds two optional POS thresholds as MoneyEntity values, the minimum balance and the minimum
 * transactions, either possibly null.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.money.MoneyEntity

data class LimitPosBalanceEntity(
    @SerializedName("minBalancePos")
    val minBalancePos: MoneyEntity?,

    @SerializedName("minPosTransactions")
    val minPosTransactions: MoneyEntity?
)
