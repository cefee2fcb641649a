/*
 * An event for a successful account opening that carries the amount, currency, current percent and
 * product name as raw values.
 */
package com.zalsavel.feature.openaccumulation.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal data class OpenAccumulationSuccessEvent(
    val amount: Double,
    val currency: String,
    val currentPercent: Double,
    val goalAmount: Double?,
    val productName: String
) : AmplitudeEvent(
    name = "account_opened",
    params = mutableMapOf<String, Any>(
        "account_amount" to amount,
        "currency" to currency,
        "account_current_percent" to currentPercent,
        "product_name" to productName
    ).apply {
        /**
         * When goalAmount is null, the key is left out entirely, because the map holds only
         * non-null values.
         */
        goalAmount?.let { put("account_goal_amount", it) }
    }
)
