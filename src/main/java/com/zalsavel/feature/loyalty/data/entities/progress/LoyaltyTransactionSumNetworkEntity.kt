/*
 * Holds the loyalty transaction amounts read from the server's JSON and maps them into the domain
 * sum, renaming the pos-prefixed keys on the way.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyTransactionSum
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class LoyaltyTransactionSumNetworkEntity(
    @SerializedName(value = "posTotalAmount")
    val currentAmount: Double?,
    @SerializedName(value = "posCategoryAmount")
    val categoryAmount: Double?,
    @SerializedName(value = "bonusReturnAmount")
    val bonusReturnAmount: Double?,
    @SerializedName(value = "posPayTotalAmount")
    val posPayTotalAmount: Double?,
    @SerializedName(value = "posPayCategoryAmount")
    val posPayCategoryAmount: Double?,
) : Dto<LoyaltyTransactionSum> {
    override fun convert(): LoyaltyTransactionSum {
        // Only currentAmount and bonusReturnAmount go through getOrDie, each with its own path
        // label, while categoryAmount and both pay amounts stay nullable and pass straight through
        // under new names.
        return LoyaltyTransactionSum(
            currentAmount = currentAmount.getOrDie("LoyaltyTransactionSumEntity/currentAmount"),
            categoryAmount = categoryAmount,
            bonusReturnAmount = bonusReturnAmount.getOrDie("LoyaltyTransactionSumEntity/bonusReturnAmount"),
            payTotalAmount = posPayTotalAmount,
            payCategoryAmount = posPayCategoryAmount
        )
    }
}
