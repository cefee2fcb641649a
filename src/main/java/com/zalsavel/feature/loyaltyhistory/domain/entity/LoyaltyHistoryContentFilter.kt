/*
 * Bundles a Joda date range with a nullable bonusIncome flag.
 */
package com.zalsavel.feature.loyaltyhistory.domain.entity

import org.joda.time.DateTime

data class LoyaltyHistoryContentFilter(
    val dateFrom: DateTime,
    val dateTo: DateTime,
    val bonusIncome: Boolean?
)
