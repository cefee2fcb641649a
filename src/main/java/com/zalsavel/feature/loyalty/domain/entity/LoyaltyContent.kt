/*
 * Immutable value holding a balance, a title, a LoyaltyExecution and whether partner cashback is
 * shown.
 */
package com.zalsavel.feature.loyalty.domain.entity

import com.zalsavel.domain.entity.loyalty.execution.LoyaltyExecution

data class LoyaltyContent(
    val balance: Long,
    val title: String,
    val loyaltyExecution: LoyaltyExecution,
    val isCashbackFromPartnersShown: Boolean,
)
