/*
 * Pairs LcenState wrappers for loyalty info and loyalty execution with an isEventHandled flag, so
 * one value carries both results.
 */
package com.zalsavel.feature.loyalty.presentation.entities

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyExecution

data class FirstOpenedAnalyticsState(
    val loyaltyInfo: LcenState<LoyaltyInfo>,
    val loyaltyExecution: LcenState<LoyaltyExecution>,
    val isEventHandled: Boolean
)
