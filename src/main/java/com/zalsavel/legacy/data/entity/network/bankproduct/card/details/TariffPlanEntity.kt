/*
 * Gson-mapped holder for a card's tariff plan details as they arrive from the network, with each
 * SerializedName matching its JSON key. Every field is nullable, and only tariffInfoURL has a
 * default value.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.money.MoneyEntity

/**
 * Money amounts and limits are held as nested entities, not as raw numbers.
 */
data class TariffPlanEntity(

        @SerializedName("tariffInfoURL")
        val tariffInfoURL: String? = null,

        @SerializedName("freeUsageDescription")
        val freeUsageDescription: String?,

        @SerializedName("limitPosBalance")
        val limitPosBalance: LimitPosBalanceEntity?,

        @SerializedName("limitSalary")
        val limitSalary: LimitSalaryEntity?,

        @SerializedName("loyalty")
        val loyalty: String?,

        @SerializedName("loyaltyDescription")
        val loyaltyDescription: String?,

        @SerializedName("minBalance")
        val minBalance: MoneyEntity?,

        @SerializedName("name")
        val name: String?
)
