/*
 * Groups the offered loyalty programs with a minimum compensation amount and an alert flag.
 */
package com.zalsavel.feature.loyaltyselection.data

data class LoyaltiesAvailableList(
    val loyalties: List<LoyaltyDescription>,
    val minCompensationAmount: Long,
    val hasAlert: Boolean
)
